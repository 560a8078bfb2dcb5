/*
 * Checks the RAID calculator both on screen and on RaidCalculation directly. The screen test picks
 * a level, types disk size and count, presses calculate and reads the capacity, protection and
 * speed texts. The direct test runs a table of disk counts per level through calculate() and
 * checks the split of disks and the speed multipliers. It then checks that one disk below each
 * level's minimum throws MoreDisksRequested carrying that minimum.
 */
package it.Bratatix.calcoliinformatici.datanet

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.calc.color.RaidCalculation
import app.calc.color.RaidType
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.RaidCalculator
import it.Bratatix.calcoliinformatici.openCalculator
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RaidTest {
    @Test fun raidScreenGivesCapacityAndSpeedAndRefusesTooFewDisks() {
        val page = openCalculator("raid_calculation")
        val v = page.requireView()
        fun text(id: Int) = v.findViewById<TextView>(id).text.toString()
        v.findViewById<Spinner>(R.id.tipoRaidSpinner).pick(2)             // RAID 5
        v.findViewById<EditText>(R.id.dimensioneEditText).type("2")
        v.findViewById<EditText>(R.id.numeroDischiEditText).type("4")
        v.findViewById<View>(R.id.calcola_button).press()
        assertNull(shownWarning())
        // With 4 disks of 2 TB on RAID 5, 3 disks hold data (6 TB) and 1 is for protection (2 TB).
        // Reads scale with the 3 data disks while writes stay at 1x, and with no unused disk the
        // unused row is hidden.
        assertEquals("6 TB\n(3 disks)", text(R.id.risultatoCapacitaDisponibileTextView))
        assertEquals("2 TB\n(1 disk)", text(R.id.risultatoProtezioneTextView))
        assertEquals(View.GONE, v.findViewById<View>(R.id.inutilizzatoTableRow).visibility)
        assertEquals("3x", text(R.id.risultatoVelocitaLetturaTextView))
        assertEquals("1x", text(R.id.risultatoVelocitaScritturaTextView))

        v.findViewById<Spinner>(R.id.tipoRaidSpinner).pick(3)             // RAID 6 needs 4
        v.findViewById<EditText>(R.id.numeroDischiEditText).type("3")
        v.findViewById<View>(R.id.calcola_button).press()
        // Too few disks puts the minimum into the message and hides the whole results table.
        assertEquals(page.getString(R.string.eccezione_piu_dischi_richiesti, 4), shownWarning())
        assertEquals(View.GONE, v.findViewById<View>(R.id.risultatiTableLayout).visibility)
    }

    @Test fun eachLevelSplitsItsDisksAndSpeeds() {
        // level to: disks, then available, protection, unused, read, write
        val expected = mapOf(
            RaidType.RAID_0 to listOf(3, 3, 0, 0, 3, 3),
            RaidType.RAID_1 to listOf(3, 1, 2, 0, 3, 1),
            RaidType.RAID_5 to listOf(5, 4, 1, 0, 4, 1),
            RaidType.RAID_6 to listOf(6, 4, 2, 0, 4, 1),
            RaidType.RAID_10 to listOf(5, 2, 2, 1, 4, 2),
            RaidType.RAID_50 to listOf(6, 4, 2, 0, 4, 1),
            RaidType.RAID_60 to listOf(8, 4, 4, 0, 4, 1),
        )
        // RAID 10 with 5 disks leaves one unused, because the other 4 pair into 2 data disks and 2
        // protection disks.
        for ((level, e) in expected) {
            // Every level gets disks of size 1.5, and the result must return that size unchanged.
            val r = RaidCalculation().apply { raidLevel = level; disks = e[0]; setDiskSize(1.5) }.calculate()
            assertEquals(level.name, e.drop(1), listOf(r.availableDisks, r.protectionDisks, r.unusedDisks, r.readSpeed, r.writeSpeed))
            assertEquals(1.5, r.diskSize, 0.0)
        }
        // One disk short of each level's minimum is refused with that minimum.
        for (level in RaidType.entries) {
            val e = assertThrows(RaidCalculator.MoreDisksRequested::class.java) {
                // This runs for every RaidType entry, so any added level needs a correct minDisks
                // to pass.
                RaidCalculation().apply { raidLevel = level; disks = level.minDisks - 1 }.calculate()
            }
            assertEquals(level.minDisks, e.minDisks)
        }
        // A disk size of zero is refused as soon as it is set, before calculate() is called.
        assertThrows(ParametroNonValidoException::class.java) { RaidCalculation().setDiskSize(0.0) }
    }
}

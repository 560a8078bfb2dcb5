/*
 * Tests of Wake-on-LAN: the device list and edit pages driven through Robolectric, plus direct
 * calls to MagicPacket and DevicesStorage. The list page (FragmentWakeOnLan) and the edit page
 * (FragmentModificaDispositivoWol) take turns in detail_fragment_container; current() always reads
 * whichever is there, so the helpers keep working after each navigation. The first test adds,
 * refuses, edits and deletes devices, then reopens the entry to find them kept; the second sends a
 * real UDP packet to a loopback socket and checks its bytes; the third checks argument rules and
 * the filtering of saved entries.
 */
package it.Bratatix.calcoliinformatici.wol

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.DevicesStorage
import app.ui.MagicPacket
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.openCalculator
import it.Bratatix.calcoliinformatici.warning
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentModificaDispositivoWol
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentWakeOnLan
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Wake-on-LAN, opened from its catalogue entry. */
@RunWith(RobolectricTestRunner::class)
class WakeOnLanTest {

    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * idleFor advances the looper clock by a second, so tasks posted with a delay run too, not
     * only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Set by each test before any helper runs; activity and current() derive from it.
     */
    private lateinit var list: Fragment
    private val activity get() = list.requireActivity() as AppCompatActivity
    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.detail_fragment_container)!!

    /** The shown rows as "name|mac|ip : port". */
    private fun rows(): List<String> {
        val rv = current().requireView().findViewById<RecyclerView>(R.id.dispositiviRecyclerView)
        // A RecyclerView creates row views only once measured and laid out; the forced 1080 by
        // 4000 size is enough for every row here, so childCount equals the number of devices.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { i ->
            val row = rv.getChildAt(i)
            // The ip view already holds "ip : port", as the expected strings show.
            listOf(R.id.nome_textview, R.id.mac_textview, R.id.ip_textview).joinToString("|") { row.findViewById<TextView>(it).text }
        }
    }

    /**
     * rows() is called for its layout side effect, so that getChildAt finds a row view.
     */
    private fun row(i: Int): View = current().requireView().findViewById<RecyclerView>(R.id.dispositiviRecyclerView).also { rows() }.getChildAt(i)

    private fun fill(name: String, mac: String, ip: String, port: String? = null) {
        val v = current().requireView()
        v.findViewById<EditText>(R.id.nome_edittext).setText(name)
        v.findViewById<EditText>(R.id.mac_edittext).setText(mac)
        v.findViewById<EditText>(R.id.ip_edittext).setText(ip)
        // Left untouched when null, so the field keeps its default port, 9 as checked in the first
        // test.
        port?.let { v.findViewById<EditText>(R.id.porta_edittext).setText(it) }
        // OK either saves and returns to the list or shows a warning and stays; the idle lets
        // either happen.
        v.findViewById<View>(R.id.ok_button).performClick()
        idle()
    }

    private fun add(name: String, mac: String, ip: String, port: String? = null) {
        current().requireView().findViewById<View>(R.id.aggiungiButton).performClick()
        idle()
        // Guards the helper: the add button must have opened the edit page.
        assertTrue(current() is FragmentModificaDispositivoWol)
        fill(name, mac, ip, port)
    }

    /** The warning dialog's message, dismissed once read. */
    @Test fun addEditDeleteAndKeepDevices() {
        list = openCalculator("wake_on_lan")
        // A fresh test starts with no saved devices, so the empty view shows.
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.emptyView).visibility)

        current().requireView().findViewById<View>(R.id.aggiungiButton).performClick()
        idle()
        assertEquals(ctx.getString(R.string.aggiungi_dispositivo), activity.supportActionBar!!.title)
        assertEquals("9", current().requireView().findViewById<EditText>(R.id.porta_edittext).text.toString())
        fill("NAS", "00:11:22:33:44:55", "192.168.1.10")
        // A dash-separated MAC is accepted and shown as typed.
        add("PC", "AA-BB-CC-DD-EE-FF", "192.168.1.20", "7")
        assertEquals(listOf("NAS|00:11:22:33:44:55|192.168.1.10 : 9", "PC|AA-BB-CC-DD-EE-FF|192.168.1.20 : 7"), rows())

        // Refused entries keep the edit page open and the list unchanged.
        current().requireView().findViewById<View>(R.id.aggiungiButton).performClick()
        idle()
        // The name is already used by the first device.
        fill("NAS", "00:11:22:33:44:66", "10.0.0.1")
        assertEquals(ctx.getString(R.string.nome_gia_presente), warning())
        // Only five groups.
        fill("TV", "00:11:22:33:44", "10.0.0.1")
        assertEquals(ctx.getString(R.string.mac_non_valido), warning())
        // An empty IP is refused; only the presence of a warning is checked, not its text.
        fill("TV", "00:11:22:33:44:77", "")
        assertNotNull(warning())
        // All three refusals kept the edit page.
        assertTrue(current() is FragmentModificaDispositivoWol)
        // Back to the list without saving.
        activity.supportFragmentManager.popBackStack()
        idle()

        // Edit the second device from its row; a name taken by the other one is refused and loses nothing.
        row(1).findViewById<View>(R.id.menu_imageview).performClick()
        idle()
        fill("NAS", "AA-BB-CC-DD-EE-FF", "192.168.1.20")
        assertEquals(ctx.getString(R.string.nome_gia_presente), warning())
        activity.supportFragmentManager.popBackStack()
        idle()
        // The refused rename changed nothing: both devices are still there.
        assertEquals(2, rows().size)
        row(1).findViewById<View>(R.id.menu_imageview).performClick()
        idle()
        assertEquals(ctx.getString(R.string.modifica_dispositivo), activity.supportActionBar!!.title)
        assertEquals("AA-BB-CC-DD-EE-FF", current().requireView().findViewById<EditText>(R.id.mac_edittext).text.toString())
        // The same name is allowed for the device being edited; the edited device keeps its place
        // in the list.
        fill("PC", "AA-BB-CC-DD-EE-FF", "192.168.1.30", "9")
        assertEquals(listOf("NAS|00:11:22:33:44:55|192.168.1.10 : 9", "PC|AA-BB-CC-DD-EE-FF|192.168.1.30 : 9"), rows())

        // Delete the first one from the edit page's menu, after confirming.
        row(0).findViewById<View>(R.id.menu_imageview).performClick()
        idle()
        // Invokes the activity's menu item directly; true means the item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.elimina))
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After confirming, the list page is back.
        assertTrue(current() is FragmentWakeOnLan)
        assertEquals(listOf("PC|AA-BB-CC-DD-EE-FF|192.168.1.30 : 9"), rows())

        // Reopened, the page finds the kept device.
        list = openCalculator("wake_on_lan")
        assertEquals(listOf("PC|AA-BB-CC-DD-EE-FF|192.168.1.30 : 9"), rows())
    }

    @Test fun sendMagicPacketToThisMachine() {
        // Bound to a free loopback port; the ten-second timeout makes receive fail rather than
        // hang if nothing comes.
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { socket ->
            socket.soTimeout = 10_000
            list = openCalculator("wake_on_lan")
            add("Here", "01:23:45:67:89:AB", "127.0.0.1", socket.localPort.toString())
            row(0).findViewById<View>(R.id.invia_fab).performClick()

            val packet = DatagramPacket(ByteArray(200), 200)
            socket.receive(packet)
            // 102 = 6 bytes of FF followed by the MAC repeated 16 times, 6 × 16 = 96.
            assertEquals(102, packet.length)
            val mac = byteArrayOf(0x01, 0x23, 0x45, 0x67, 0x89.toByte(), 0xAB.toByte())
            val expected = ByteArray(6) { 0xFF.toByte() } + (1..16).flatMap { mac.toList() }
            // Only the first 102 bytes of the 200-byte buffer hold the packet.
            assertTrue(expected.contentEquals(packet.data.copyOf(102)))
        }
        // The confirmation toast can arrive after the packet; the loop polls for up to five
        // seconds, sleeping and idling so anything posted to the main looper runs.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals(ctx.getString(R.string.pacchetto_inviato, "Here"), ShadowToast.getTextOfLatestToast())
    }

    @Test fun packetAndDeviceRules() {
        for (call in listOf({ MagicPacket.send(65536, "127.0.0.1", "00:11:22:33:44:55") },
                            { MagicPacket.send(-1, "127.0.0.1", "00:11:22:33:44:55") },
                            { MagicPacket.send(9, "127.0.0.1", "00:11:22:33:44:GG") })) {
            // Ports outside 0 to 65535 and a MAC with non-hex digits are refused with
            // IllegalArgumentException.
            assertTrue(runCatching(call).exceptionOrNull() is IllegalArgumentException)
        }
        // A send the socket refuses (port 0) reports failure instead of throwing.
        assertFalse(MagicPacket.send(0, "127.0.0.1", "00:11:22:33:44:55"))

        // Saved entries that are not valid devices are dropped when the list is read.
        val good = """{"name":"A","mac":"00:11:22:33:44:55","ip":"10.0.0.2","port":9}"""
        // Each element is a JSON string holding an entry's text: one valid entry, then a one-digit
        // MAC group, an empty name, an empty IP, port 65536 and text that does not parse.
        val saved = JSONArray(listOf(good, good.replace("00:11", "0:11"), good.replace("\"A\"", "\"\""),
            good.replace("10.0.0.2", ""), good.replace(":9}", ":65536}"), "{not json"))
        // Written straight to the storage file, bypassing the pages.
        ctx.getSharedPreferences("WolDevices", 0).edit().putString("Devices", saved.toString()).commit()
        // Only the valid entry survives the read.
        assertEquals(listOf("A"), DevicesStorage(ctx).getDevices().map { it.name })
    }
}

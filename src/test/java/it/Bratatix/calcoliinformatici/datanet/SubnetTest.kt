/*
 * Tests IPv4 address parsing, mask-bit counting, mask selection by address class and index in
 * Subnet, and the private-range check, with fixed addresses and their expected results.
 */
package it.Bratatix.calcoliinformatici.datanet

import app.calc.color.Ipv4Utils
import app.calc.color.Subnet
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubnetTest {
    @Test fun addressRulesAndIpTypes() {
        // Octets 0..255 with leading zeros; anything else is refused.
        assertEquals(listOf(10, 0, 7, 255), Ipv4Utils.parseAddress("010.0.007.255").toList())
        // Each input is refused for one reason: an octet above 255, three octets, five octets,
        // letters, or a leading space.
        for (bad in listOf("256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", " 1.2.3.4"))
            assertThrows(ParametroNonValidoException::class.java) { Ipv4Utils.parseAddress(bad) }
        assertEquals(26, Ipv4Utils.countMaskBits("255.255.255.192"))

        // The mask index runs over the chosen class's table.
        assertEquals("255.255.0.0", Subnet("172.20.5.9", 1, 0).getMask())
        // For class index 1, mask index 0 gives /16 and index 14 gives /30, so the index counts
        // from the start of that class's table.
        assertEquals("255.255.255.252", Subnet("172.20.5.9", 1, 14).getMask())
        // For class index 0, mask index 22 gives a 30-bit mask.
        assertEquals(30, Ipv4Utils.countMaskBits(Subnet("8.8.8.8", 0, 22).getMask()))

        assertTrue(Subnet("10.200.3.4", 0, 0).isPrivate)
        assertTrue(Subnet("172.31.0.1", 1, 0).isPrivate)
        assertFalse(Subnet("172.32.0.1", 1, 0).isPrivate)
        assertFalse(Subnet("8.8.8.8", 0, 0).isPrivate)
    }
}

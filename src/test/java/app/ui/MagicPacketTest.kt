/*
 * Sends a packet to a loopback socket and checks its bytes: six 0xFF bytes, then the MAC sixteen
 * times, 102 bytes in all.
 */
package app.ui

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MagicPacketTest {
    @Test fun sendsSixFfBytesAndSixteenCopiesOfTheMac() {
        // Port 0 lets the system pick a free port, and the five-second timeout stops receive from
        // waiting forever if nothing arrives.
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { socket ->
            socket.soTimeout = 5000
            assertTrue(MagicPacket.send(socket.localPort, "127.0.0.1", "01-23-45-67-89-AB"))
            val packet = DatagramPacket(ByteArray(200), 200)
            socket.receive(packet)
            assertEquals(102, packet.length)
            val mac = listOf(0x01, 0x23, 0x45, 0x67, 0x89, 0xAB).map { it.toByte() }
            assertEquals(List(6) { 0xFF.toByte() }, packet.data.take(6))
            assertEquals(List(16) { mac }.flatten(), packet.data.toList().subList(6, 102))
        }
    }

    /**
     * A MAC of only five groups must be refused by throwing IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun refusesAMalformedMac() {
        MagicPacket.send(9, "127.0.0.1", "01:23:45:67:89")
    }
}

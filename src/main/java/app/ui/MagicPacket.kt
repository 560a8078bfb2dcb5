package app.ui

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.regex.Pattern

/**
 * Magic packet class for sending Wake on LAN signals.
 */
public object MagicPacket {
    /**
     * Sends a wake-on-lan signal to a network device.
     *
     * @param port  Port to send the packet to. Typically, either 7 or 9
     * @param ip  The IP address of the device to send the packet to.
     * @param mac The MAC address of the device to be woken up. Should be
     * of the form xx:xx:xx:xx:xx:xx where x's are hexadecimal.
     * @return `true` in case of successful sending, `false` in case of exceptions.
     */
    public fun send(port: Int, ip: String, mac: String): Boolean {
        require(port in 0..65535) { "Port must be in the range [0, 65535]. Magic packet is usually used on port 7 or 9" }
        require(Pattern.compile("([0-9a-fA-F]{2}[-:]){5}[0-9a-fA-F]{2}").matcher(mac).matches()) { "Invalid MAC address" }

        // Create the packet content - 6 bytes of 0xFF, followed by 16 repetitions of the MAC address
        val macBytes = ByteArray(6)
        // Splitting on ':' or '-' yields six hex pairs, already guaranteed by the regex check.
        val address = mac.split("(:|\\-)".toRegex()).dropLastWhile { it.isEmpty() }

        for (i in 0..5) {
            try {
                // toInt(16) gives 0..255. toByte keeps the same bits, for example 0xFF becomes -1.
                macBytes[i] = address[i].toInt(16).toByte()
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("Invalid hex digit in MAC address.")
            }

        }

        // 6 + 16 * 6 = 102 bytes.
        val bytes = ByteArray(6 + 16 * macBytes.size)

        for (i in 0..5) {
            bytes[i] = 0xFF.toByte()
        }

        run {
            var i = 6
            // Writes 16 copies of the MAC, at offsets 6, 12, ..., 96.
            while (i < bytes.size) {
                System.arraycopy(macBytes, 0, bytes, i, macBytes.size)
                i += macBytes.size
            }
        }

        try {
            // Send the UDP packet
            val address = InetAddress.getByName(ip)
            val packet = DatagramPacket(bytes, bytes.size, address, port)
            val socket = DatagramSocket()
            socket.use { it.send(packet) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
}

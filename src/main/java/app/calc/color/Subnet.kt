/*
 * Models an IPv4 address under a mask chosen by class and row from the companion tables. It
 * derives the network, broadcast, wildcard, usable host range and a private-range test. The
 * address is parsed once at construction. Every derived value looks the mask string up through
 * getMask and reparses it, so the two indices are only checked when a getter runs.
 */
package app.calc.color

import com.google.android.material.navigation.WIz.AyUnAoCdNseE
import g8.gi.CiApWVVP
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.Locale
import app.constants4.VGkNa

/**
 * The constructor throws ParametroNonValidoException for an address that Ipv4Utils.parseAddress
 * rejects; indiceClasse 0, 1 or 2 selects the A, B or C table and indiceFilaSubnet selects the
 * entry.
 */
class Subnet(ipAddress: String, val indiceClasse: Int, val indiceFilaSubnet: Int) {
    val ipOctets: IntArray = Ipv4Utils.parseAddress(ipAddress)

    /**
     * A class outside 0–2 throws IllegalArgumentException; a row past the table's end throws
     * IndexOutOfBoundsException from the list.
     */
    fun getMask(): String {
        when (indiceClasse) {
            0 -> return CLASS_A_MASKS[indiceFilaSubnet]
            1 -> return CLASS_B_MASKS[indiceFilaSubnet]
            2 -> return CLASS_C_MASKS[indiceFilaSubnet]
            else -> throw IllegalArgumentException("Indice classe non settato correttamente: $indiceClasse")
        }
    }

    fun getNetworkAddress(): IntArray {
        val subnetMask = getMask()
        val subnetOctets = Ipv4Utils.parseAddress(subnetMask)

        val octets = IntArray(4)
        octets[0] = ipOctets[0] and subnetOctets[0]
        octets[1] = ipOctets[1] and subnetOctets[1]
        octets[2] = ipOctets[2] and subnetOctets[2]
        octets[3] = ipOctets[3] and subnetOctets[3]
        return octets
    }

    fun getBroadcast(): IntArray {
        val octets = IntArray(4)
        val subnetMask = getMask()
        val subnetOctets = Ipv4Utils.parseAddress(subnetMask)
        // All host bits (those not covered by the mask) set to 1
        octets[0] = ipOctets[0] or (subnetOctets[0].inv() and 0xFF)
        octets[1] = ipOctets[1] or (subnetOctets[1].inv() and 0xFF)
        octets[2] = ipOctets[2] or (subnetOctets[2].inv() and 0xFF)
        octets[3] = ipOctets[3] or (subnetOctets[3].inv() and 0xFF)
        return octets
    }

    val wildcard: String
        get() {
            val subnetMask = getMask()
            val octets = Ipv4Utils.parseAddress(subnetMask)
            octets[0] = 255 - octets[0]
            octets[1] = 255 - octets[1]
            octets[2] = 255 - octets[2]
            octets[3] = 255 - octets[3]
            return formatOctets(octets)
        }

    @Throws(ParametroNonValidoException::class)
    fun isInRange(startIpIndirizzo: String, endIpIndirizzo: String): Boolean {
        val ipStartOctets = Ipv4Utils.parseAddress(startIpIndirizzo)
        val ipEndOctets = Ipv4Utils.parseAddress(endIpIndirizzo)

        return (ipOctets[0] in ipStartOctets[0]..ipEndOctets[0]
                && ipOctets[1] in ipStartOctets[1]..ipEndOctets[1]
                && ipOctets[2] in ipStartOctets[2]..ipEndOctets[2]
                && ipOctets[3] in ipStartOctets[3]..ipEndOctets[3])
    }

    val isPrivate: Boolean
        get() {
            // A bound that fails to parse makes the test false rather than throwing.
            try {
                return isInRange("10.0.0.0", "10.255.255.255")
                        || isInRange("172.16.0.0", "172.31.255.255")
                        || isInRange(VGkNa.iULsjFRLeWnfXlZ, "192.168.255.255")
            } catch (e: ParametroNonValidoException) {
                return false
            }
        }

    val addressRange: String
        get() {
            val networkAddress = getNetworkAddress()
            networkAddress[3] = networkAddress[3] + 1

            val broadcast = getBroadcast()
            broadcast[3] = broadcast[3] - 1

            return String.format(
                Locale.ENGLISH,
                "%s - %s",
                formatOctets(networkAddress),
                formatOctets(broadcast)
            )
        }

    /** Network classes, in the order of indiceClasse. */
    enum class Class { A, B, C }

    companion object {
        /** The mask table of a class, the one getMask indexes. */
        fun supportedSubnetMasks(netClass: Class): List<String> = when (netClass) {
            Class.A -> CLASS_A_MASKS
            Class.B -> CLASS_B_MASKS
            Class.C -> CLASS_C_MASKS
        }

        /**
         * Literal entries add one mask bit per position, from /8 at index 0 to /30 at index 22.
         */
        val CLASS_A_MASKS: List<String> = listOf(
            "255.0.0.0",
            "255.128.0.0",
            "255.192.0.0",
            "255.224.0.0",
            "255.240.0.0",
            "255.248.0.0",
            "255.252.0.0",
            "255.254.0.0",
            "255.255.0.0",
            "255.255.128.0",
            "255.255.192.0",
            "255.255.224.0",
            "255.255.240.0",
            "255.255.248.0",
            "255.255.252.0",
            "255.255.254.0",
            CiApWVVP.JGFtubmqUfDbUv,
            "255.255.255.128",
            "255.255.255.192",
            "255.255.255.224",
            "255.255.255.240",
            "255.255.255.248",
            "255.255.255.252"
        )

        /**
         * Class B rows run from /16 at index 0 to /30 at index 14.
         */
        val CLASS_B_MASKS: List<String> = listOf(
            "255.255.0.0",
            "255.255.128.0",
            "255.255.192.0",
            AyUnAoCdNseE.IRxHkI,
            "255.255.240.0",
            "255.255.248.0",
            "255.255.252.0",
            "255.255.254.0",
            "255.255.255.0",
            "255.255.255.128",
            "255.255.255.192",
            "255.255.255.224",
            "255.255.255.240",
            "255.255.255.248",
            "255.255.255.252"
        )

        /**
         * Class C rows run from /24 at index 0 to /30 at index 6.
         */
        val CLASS_C_MASKS: List<String> = listOf(
            "255.255.255.0",
            "255.255.255.128",
            "255.255.255.192",
            "255.255.255.224",
            "255.255.255.240",
            "255.255.255.248",
            "255.255.255.252"
        )


        /**
         * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
         */
        fun formatOctets(octets: IntArray): String {
            return String.format(
                Locale.ENGLISH,
                "%d.%d.%d.%d",
                octets[0],
                octets[1],
                octets[2],
                octets[3]
            )
        }
    }
}

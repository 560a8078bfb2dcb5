/*
 * Holds one wake-on-LAN target: name, MAC, IP and port, default 9. Only the MAC is validated, in
 * its setter; toJson gives the stored text, and equality compares those texts, so devices are
 * equal when all four fields match.
 */
package app.ui

import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.io.Serializable
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

public class WolDevice : Serializable {
    public var name: String = ""
    
    public var mac: String = ""
        set(mac) {
            // Empty input throws like a mismatch; the pattern allows mixed separators, so
            // "aa:bb-cc:dd:ee:ff" is accepted.
            if (mac.isNotEmpty())
                if (Pattern.compile("([0-9a-fA-F]{2}[-:]){5}[0-9a-fA-F]{2}").matcher(mac).matches()) {
                    field = mac
                    return
                }
            
            throw ParametroNonValidoException(R.string.mac_non_valido)
        }
    
    public var ip: String = ""
    public var port: Int = 9

    public constructor()

    /** The MAC setter checks the address, so a bad one throws here. */
    public constructor(name: String, mac: String, ip: String, port: Int) {
        this.name = name
        this.mac = mac
        this.ip = ip
        this.port = port
    }

    @Throws(JSONException::class)
    public fun toJson(): String {
        val jObject = JSONObject()
        jObject.put("name", name)
        jObject.put("mac", mac)
        jObject.put("ip", ip)
        jObject.put("port", port)
        return jObject.toString()
    }

    override fun equals(other: Any?): Boolean =
        toJson() == (other as? WolDevice)?.toJson()

    /**
     * Uses the same four fields as equals, so equal devices hash alike.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * name.hashCode() + mac.hashCode()) + ip.hashCode()) + port
}

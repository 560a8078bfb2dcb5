/*
 * Turns one device's JSON object text, as written by WolDevice.toJson, back into a WolDevice,
 * returning null instead of throwing on bad input.
 */
package app.ui

import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.json.JSONObject

object DeviceParser {
    fun parse(json: String): WolDevice? {
        // Malformed JSON, a missing key, an empty name or ip, a MAC the setter rejects or a port
        // outside 0..65535 all land in the catch below and give null.
        try {
            val jObject = JSONObject(json)

            val dispositivo = WolDevice()

            val nome = jObject.getString("name")
            if (nome.length == 0)
                throw ParametroNonValidoException(R.string.nome_non_valido)
            dispositivo.name = nome

            val mac = jObject.getString("mac")
            dispositivo.mac = mac

            val ip = jObject.getString("ip")
            if (ip.length == 0)
                throw ParametroNonValidoException(R.string.ip_non_valido)
            dispositivo.ip = ip

            val porta = jObject.getInt("port")
            if (porta < 0 || porta > 65535)
                throw ParametroNonValidoException(R.string.porta_non_valida)
            dispositivo.port = porta

            return dispositivo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}

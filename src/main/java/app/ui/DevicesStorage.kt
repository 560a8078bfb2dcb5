/*
 * Keeps the device list in the private SharedPreferences file "WolDevices" under "Devices", as a
 * JSON array whose elements are each device's JSON text. Every change reads the full list through
 * getDevices, edits a copy and rewrites everything through setDevices, which saves with apply.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import it.Bratatix.calcoliinformatici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import org.json.JSONArray
import org.json.JSONException

public class DevicesStorage(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("WolDevices", Context.MODE_PRIVATE)

    public fun setDevices(devices: List<WolDevice>) {
        val array = JSONArray()
        for (item in devices) array.put(item.toJson())
        preferences.edit().putString("Devices", array.toString()).apply()
    }

    public fun getDevices(): List<WolDevice> {
        val jsonDevices = preferences.getString("Devices", null)
        if (jsonDevices == null) return listOf()

        try {
            val array = JSONArray(jsonDevices)
            val devices = arrayListOf<WolDevice>()
            for (i in 0 until array.length()) {
                // Each element must be a string as setDevices writes it; entries DeviceParser
                // rejects are skipped silently.
                val json = array[i] as String
                val dev = DeviceParser.parse(json)
                if (dev != null) devices.add(dev)
            }
            return devices
        } catch (e: JSONException) {
            e.printStackTrace()
            return listOf()
        }
    }

    @Throws(ParametroNonValidoException::class)
    public fun addDevice(device: WolDevice) {
        val devices = getDevices().toMutableList()
        val name = device.name
        // Names are unique: a duplicate throws before anything is written.
        if (getDevices().any { it.name == name })
            throw ParametroNonValidoException(R.string.nome_gia_presente)

        devices.add(device)
        setDevices(devices)
    }

    /** Drops the first stored entry equal to the device; an unknown device changes nothing. */
    public fun removeDevice(device: WolDevice) {
        val devices = getDevices().toMutableList()
        if (devices.remove(device)) setDevices(devices)
    }

    public fun updateDevice(name: String, device: WolDevice) {
        val devices = getDevices().toMutableList()
        // Only the first device with the old name is replaced, keeping its position; an unknown
        // name writes nothing, and the new name is not checked for duplicates.
        val index = devices.indexOfFirst { it.name == name }
        if (index == -1) return

        devices.removeAt(index)
        devices.add(index, device)
        setDevices(devices)
    }
}

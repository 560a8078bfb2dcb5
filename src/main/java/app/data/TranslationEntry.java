/*
 * Holds one translatable string resource, with its key, source value, comment, group, translation
 * and array position, and converts it to and from JSON. toString writes only the non-null text
 * fields plus indice_array. fromJson reads the same names back and leaves any absent key at its
 * default, so a string from toString can be parsed again through a JSONObject.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.strings.ResourceStrings;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe che mappa una voce da tradurre
 */
public final class TranslationEntry implements Serializable {

    public String chiave;
    public String valore;
    public String commento;
    public String gruppo;
    public String traduzione;
    /**
     * -1 is the default for an entry outside any array, and fromJson keeps it when indice_array is
     * missing.
     */
    public int indiceArray;

    public TranslationEntry() {
        super();
        indiceArray = -1;
    }

    /**
     * Costruisce l'oggetto partendo dalla sua rappresentazione JSON
     *
     * @param json rappresentazione JSON
     * @return l'oggetto, oppure null in caso di errore
     */
    @Nullable
    public static TranslationEntry fromJson(@NonNull JSONObject json) {
        TranslationEntry resource = new TranslationEntry();
        try {
            if (json.has("chiave")) resource.chiave = json.getString("chiave");
            if (json.has("valore")) resource.valore = json.getString("valore");
            if (json.has("commento")) resource.commento = json.getString("commento");
            if (json.has("raggruppamento")) resource.gruppo = json.getString("raggruppamento");
            if (json.has("traduzione")) resource.traduzione = json.getString("traduzione");
            if (json.has("indice_array")) resource.indiceArray = json.getInt("indice_array");
        } catch (JSONException e) {
            // A present value that cannot be coerced, such as a non-numeric indice_array, makes
            // the whole parse return null rather than a partly filled entry.
            e.printStackTrace();
            resource = null;
        }
        return resource;
    }

    /**
     * Rappresentazione JSON dell'oggetto
     */
    @Override
    @NonNull
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (chiave != null)
                json.put("chiave", chiave);
            if (valore != null)
                json.put(ResourceStrings.valueKey, valore);
            if (commento != null)
                json.put("commento", commento);
            if (gruppo != null)
                json.put("raggruppamento", gruppo);
            if (traduzione != null)
                json.put("traduzione", traduzione);
            // indice_array is always written, even at -1, so every output of toString carries it.
            json.put("indice_array", indiceArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

}

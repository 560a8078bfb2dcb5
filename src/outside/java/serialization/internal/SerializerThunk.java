/*
 * Function0 body whose mode picks one of three results from the holder. Mode 0 returns the child
 * serializers, mode 1 the descriptors of the type parameter serializers, and any other mode a
 * value built from the holder and its descriptor array.
 */
package serialization.internal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.internal.b1_2;
import serialization.internal.z0;

public final class SerializerThunk implements Function0 {
    public final int mode;
    public final b1_2 this$0;

    public SerializerThunk(b1_2 serializerHolder, int mode) {
        this.mode = mode;
        this.this$0 = serializerHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final KSerializer[] typeParametersSerializers;
        ArrayList list;
        switch (this.mode) {
            case 0:
                GeneratedSerializer generatedSerializer = this.this$0.b;
                if (generatedSerializer != null) {
                    KSerializer[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                // Used when the holder has no generated serializer or that serializer reports no
                // children.
                return z0.b;
            case 1:
                GeneratedSerializer generatedSerializer2 = this.this$0.b;
                if (generatedSerializer2 == null || (typeParametersSerializers = generatedSerializer2.typeParametersSerializers()) == null) {
                    list = null;
                } else {
                    list = new ArrayList(typeParametersSerializers.length);
                    // Descriptors keep the order of the type parameters, so two parameters give a
                    // list of two; when none are available the list stays null.
                    for (final KSerializer serializer : typeParametersSerializers) {
                        list.add(serializer.getDescriptor());
                    }
                }
                return z0.c(list);
            default:
                b1_2 serializerHolder = this.this$0;
                // Reading the Lazy computes the holder's descriptor array on first use; later
                // calls return the same array.
                return z0.g(serializerHolder, (SerialDescriptor[]) ((Lazy) serializerHolder.j_2).getValue());
        }
    }
}

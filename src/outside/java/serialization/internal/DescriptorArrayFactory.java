/*
 * Each invoke builds a new array of size descriptors, each named baseName, a dot and the matching
 * entry of the descriptor's e, so baseName Color with entry RED gives Color.RED.
 */
package serialization.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.internal.y;

public final class DescriptorArrayFactory implements Function0 {
    public final String baseName;
    public final y descriptor;
    public final int size;

    public DescriptorArrayFactory(int size, String baseName, y descriptor) {
        this.size = size;
        this.baseName = baseName;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i10 = this.size;
        SerialDescriptor[] typeDescriptorArr = new SerialDescriptor[i10];
        // Reads e from 0 to size minus 1, so e needs at least size entries; a size of 0 gives an
        // empty array.
        for (int i11 = 0; i11 < i10; i11++) {
            typeDescriptorArr[i11] = u6.p.P(this.baseName + '.' + this.descriptor.e[i11], l7.k.e, new SerialDescriptor[0]);
        }
        return typeDescriptorArr;
    }
}

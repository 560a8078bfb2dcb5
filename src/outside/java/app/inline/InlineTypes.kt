/*
 * Treats a g as inline only when isInline is true and it is in the set below.
 */
package app.inline

import l7.g
import serialization.internal.a2_2
import serialization.internal.r1
import serialization.internal.u1
import serialization.internal.x1

val inlineTypes = setOf(
    u1.b,
    x1.b,
    r1.b,
    a2_2.b
)

fun g.isInlineType() = isInline && this in inlineTypes

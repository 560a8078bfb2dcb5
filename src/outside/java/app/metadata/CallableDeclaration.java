/*
 * Joins Declaration with the no-argument Function0 and declares no members of its own.
 */
package app.metadata;

import kotlin.jvm.functions.Function0;

public interface CallableDeclaration extends Declaration, Function0 {
}

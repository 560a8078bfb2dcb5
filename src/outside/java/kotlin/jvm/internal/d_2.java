/*
 * Container declaration that can report the Java class it stands for.
 */
package kotlin.jvm.internal;

public interface d_2 extends app.metadata.ContainerDeclaration {
    Class d();
}

/* Stand-in for ObjectBox (io.objectbox): the served objectbox-java needs a native library that no registry
 * serves for arm64, so this keeps the objects in memory and in one JSON file a box. */
package io.objectbox;

/** Every write is applied at once; a transaction only marks the cursor's scope. */
public final class Transaction {
}

/* Stand-in for ObjectBox's Transaction (stubs/objectbox; see BoxStore): the store it works on. */
package io.objectbox;

public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}

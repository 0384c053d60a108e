/*
 * Adds no members of its own and exposes everything it inherits from ListsKt under this name.
 */
package collections;

public class CollectionUtils extends ListsKt{
}

package unnamed;

/**
 * Something listed under a name, as HomeFragment.folderNameComparator orders it.
 */
public interface NamedEntry {
    String getName();
}

package unnamed;

/**
 * A transform that takes an input block and writes its result into an output block.
 */
interface BlockTransform {

    /**
     * Transforms {@code input} into {@code output}.
     */
    void transform(byte[] input, byte[] output);
}

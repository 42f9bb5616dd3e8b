/*
 * Immutable holder of one SurfaceProcessor reference.
 */
package unnamed;

public final class ProcessorHolder {
    public final SurfaceProcessor processor;

    public ProcessorHolder(SurfaceProcessor processor) {
        this.processor = processor;
    }
}

/*
 * Mutable holder of three ints, set in the constructor and exposed as public fields.
 */
package perf.trace;

public final class IntTriple
{
    public int first;
    public int second;
    public int third;

    public IntTriple(final int first,
        final int second,
        final int third)
    {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

// Plain stand-in for R8's n.G: an androidx.collection static read only for class initialisation.
package n;

public final class G {
    public static int a;
}

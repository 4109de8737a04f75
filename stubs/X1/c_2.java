// Plain stand-in for R8's X1.c_2 = play-services Feature.
package X1;

public final class c_2 {
}

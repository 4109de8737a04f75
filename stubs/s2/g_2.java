// Plain stand-in for R8's s2.g_2 = play-services Task.
package s2;

public final class g_2 {
}

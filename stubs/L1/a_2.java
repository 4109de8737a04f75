// Plain stand-in for R8's L1.a_2 = play-services ClientSettings.
package L1;

public final class a_2 {
}

// Plain stand-in for R8's Y1.e_2 = play-services GoogleApi.Settings.
package Y1;

public final class e_2 {
}

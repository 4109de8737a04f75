// Plain stand-in for R8's Z1.k_2 = play-services ConnectionCallbacks / OnConnectionFailedListener (merged).
package Z1;

public interface k_2 {
}

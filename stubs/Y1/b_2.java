// Plain stand-in for R8's Y1.b_2 = play-services Api.ApiOptions.
package Y1;

public interface b_2 {
}

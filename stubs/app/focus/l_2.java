// Plain stand-in for R8's app.focus.l_2 = compose-ui FocusPropertiesScope.
package app.focus;

public interface l_2 {
}

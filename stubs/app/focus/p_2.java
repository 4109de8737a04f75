// Plain stand-in for R8's app.focus.p_2 = compose-ui FocusRequesterModifierNode.
package app.focus;

public interface p_2 {
}

// Plain stand-in for R8's app.focus.m_2 = compose-ui FocusPropertiesModifierNode (R = applyFocusProperties).
package app.focus;

public interface m_2 {
    void R(j_2 focusProperties);
}

/*
 * Writes a UiElement as its name through out.L, or out.p() for null, and reads one back by
 * wrapping in.Q() in a new UiElement unless in.B0() returns 9.
 */
package app.ads.obstruction;

import com.google.ads.interactivemedia.v3.internal.Ud;
import com.google.ads.interactivemedia.v3.internal.Wd;
import com.google.ads.interactivemedia.v3.internal.ac;

final class UiElementTypeAdapter extends ac {
@Override
public void c(Wd out, Object value) {
writeUiElement(out, (UiElement) value);
}
@Override
public UiElement b(Ud in) {
// token 9: consume it and yield null
if (in.B0() == 9) {
in.e0();
return null;
}
return new UiElement(in.Q());
}
public void writeUiElement(Wd out, UiElement value) {
if (value == null) {
out.p();
return;
}
out.L(value.getName());
}
}

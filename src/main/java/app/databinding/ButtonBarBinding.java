/*
 * Holds direct references to seven area buttons, a toolbar binding and a button container for one
 * layout, so callers reach these views without lookups. The constructor only stores its arguments
 * and passes 1 as the base class's count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final AppCompatButton areaRoundChugoku;

  public final AppCompatButton areaRoundHokkaido;

  public final AppCompatButton areaRoundKansai;

  public final AppCompatButton areaRoundKanto;

  public final AppCompatButton areaRoundKousinetsu;

  public final AppCompatButton areaRoundKyusyu;

  public final AppCompatButton areaRoundTokai;

  public final ToolbarBindingBase navigationBar;

  public final ToolbarBindingBase header;

  public final LinearLayout buttonContainer;

  public ButtonBarBinding(Object _bindingComponent, View _root, AppCompatButton areaRoundChugoku,
      AppCompatButton areaRoundHokkaido, AppCompatButton areaRoundKansai, AppCompatButton areaRoundKanto,
      AppCompatButton areaRoundKousinetsu, AppCompatButton areaRoundKyusyu, AppCompatButton areaRoundTokai,
      ToolbarBindingBase navigationBar, LinearLayout buttonContainer) {
    // 1 is passed as the last base constructor argument, where ListScreenBinding passes 2.
    super(_bindingComponent, _root, 1);
    this.areaRoundChugoku = areaRoundChugoku;
    this.areaRoundHokkaido = areaRoundHokkaido;
    this.areaRoundKansai = areaRoundKansai;
    this.areaRoundKanto = areaRoundKanto;
    this.areaRoundKousinetsu = areaRoundKousinetsu;
    this.areaRoundKyusyu = areaRoundKyusyu;
    this.areaRoundTokai = areaRoundTokai;
    this.navigationBar = navigationBar;
    // header receives the same navigationBar argument, so header and navigationBar always refer to
    // one ToolbarBindingBase object, and a change made through either field is seen through both.
    this.header = navigationBar;
    this.buttonContainer = buttonContainer;
  }
}

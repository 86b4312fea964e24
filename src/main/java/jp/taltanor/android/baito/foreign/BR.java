/*
 * Gives each bindable layout variable a compile-time int constant, from 0 to 32, so binding code
 * can pass and switch on these ids.
 */
package jp.taltanor.android.baito.foreign;

/**
 * Ids of the bindable variables of the app's layouts, as the binding classes and Epoxy models pass
 * them to setVariable / notifyPropertyChanged. 0 stands for all properties.
 */
public class BR {
  /**
   * Every other constant uses a distinct positive number, so no variable collides with the
   * all-properties id.
   */
  public static final int _all = 0;
  public static final int applyReportAnswer = 1;
  public static final int applyReportQuestion = 2;
  public static final int message = 3;
  public static final int clickCheckBox = 4;
  public static final int clickClear = 5;
  public static final int currentMainValue = 6;
  public static final int currentSubValue = 7;
  public static final int hasChild = 8;
  public static final int expired = 9;
  public static final int isChecked = 10;
  public static final int isCountVisible = 11;
  public static final int isEmpty = 12;
  public static final int isEnabled = 13;
  public static final int isEven = 14;
  public static final int isExpanded = 15;
  /**
   * expanded and isExpanded are separate ids. A layout variable named one is not set or notified
   * through the other.
   */
  public static final int expanded = 16;
  public static final int isSelected = 17;
  public static final int isSingle = 18;
  public static final int itemText = 19;
  public static final int position = 20;
  public static final int level = 21;
  public static final int mainLabel = 22;
  public static final int title = 23;
  public static final int jobEntry = 24;
  public static final int onClick = 25;
  public static final int drawable = 26;
  public static final int radioButtonVisibility = 27;
  public static final int searchCondition = 28;
  public static final int selectedListVisibility = 29;
  public static final int subLabel = 30;
  public static final int text = 31;
  /**
   * Numbers run without gaps, so a new variable would take the next free value.
   */
  public static final int viewModel = 32;
}

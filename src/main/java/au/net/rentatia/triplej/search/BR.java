/*
 * Assigns each bindable variable name used in layouts a distinct integer id, counting up from 0 to
 * 23, so binding code can refer to a variable by number instead of by string. The _all id of 0 is
 * the data binding convention for a change notification that covers every property at once, rather
 * than one named field.
 */
package au.net.rentatia.triplej.search;

public class BR {
  public static final int _all = 0;

  public static final int actionClickListener = 1;

  public static final int adapter = 2;

  public static final int badgePlaceholder = 3;

  public static final int clearClickListener = 4;

  public static final int footerSearchClickListener = 5;

  public static final int infographicItemBinding = 6;

  public static final int item = 7;

  public static final int itemBinding = 8;

  public static final int itemClickListener = 9;

  public static final int itemDecoration = 10;

  public static final int itemDiffUtil = 11;

  public static final int position = 12;

  public static final int rail = 13;

  public static final int recommendationsBinding = 14;

  public static final int searchClickListener = 15;

  public static final int searchResultsBinding = 16;

  public static final int searchResultsDiffUtil = 17;

  public static final int seeAllClickListener = 18;

  public static final int shareTracksBinding = 19;

  public static final int showFooter = 20;

  public static final int showLoading = 21;

  public static final int type = 22;

  public static final int viewModel = 23;
}

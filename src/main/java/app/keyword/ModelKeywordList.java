/*
 * A mutable keyword entry holding four text fields (id, data, date, time) and two flags (selected,
 * enabled), with getters and setters for each. Two entries count as equal when all six values
 * match, and hashCode and toString are built from the same six values.
 */
package app.keyword;

import androidx.fragment.app.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ModelKeywordList {
  public String keywordId;
  public String data;
  public String date;
  public String time;
  public boolean selected;
  public boolean enabled;

  /**
   * Delegates with empty strings and both flags false, so the constructor's null checks always
   * pass.
   */
  public ModelKeywordList()
  {
    this("", "", "", "", false, false);
  }

  public ModelKeywordList(String keywordId, String data, String date, String time, boolean selected, boolean enabled)
  {
    // Each text argument goes through Intrinsics.checkNotNullParameter with its field label before any field is assigned.
    Intrinsics.checkNotNullParameter(keywordId, "ID");
    Intrinsics.checkNotNullParameter(data, "Data");
    Intrinsics.checkNotNullParameter(date, "Date");
    Intrinsics.checkNotNullParameter(time, "time");
    this.keywordId=keywordId;
    this.data=data;
    this.date=date;
    this.time=time;
    this.selected=selected;
    this.enabled=enabled;
  }

  public final String getKeywordId()
  {
    return keywordId;
  }

  public final void setKeywordId(String keywordId)
  {
    this.keywordId=keywordId;
  }

  public final String getData()
  {
    return data;
  }

  public final void setData(String data)
  {
    this.data=data;
  }

  public final String getDate()
  {
    return date;
  }

  public final void setDate(String date)
  {
    this.date=date;
  }

  public final String getTime()
  {
    return time;
  }

  public final void setTime(String time)
  {
    this.time=time;
  }

  public final boolean getSelected()
  {
    return selected;
  }

  public final void setSelected(boolean selected)
  {
    this.selected=selected;
  }

  public final boolean getEnabled()
  {
    return enabled;
  }

  public final void setEnabled(boolean enabled)
  {
    this.enabled=enabled;
  }

  @Override
  public final boolean equals(Object obj)
  {
    // Returns early when both references point to the same object, skipping the field comparisons.
    if(this==obj)
      return true;
    // instanceof is false for null, so a null argument returns false here.
    if(!(obj instanceof ModelKeywordList))
      return false;
    // Fields are compared in declaration order and the first mismatch returns false;
    // Intrinsics.areEqual lets two nulls compare as equal.
    if(!Intrinsics.areEqual(keywordId, ((ModelKeywordList)obj).keywordId))
      return false;
    if(!Intrinsics.areEqual(data, ((ModelKeywordList)obj).data))
      return false;
    if(!Intrinsics.areEqual(date, ((ModelKeywordList)obj).date))
      return false;
    if(!Intrinsics.areEqual(time, ((ModelKeywordList)obj).time))
      return false;
    if(selected!=((ModelKeywordList)obj).selected)
      return false;
    return enabled==((ModelKeywordList)obj).enabled;
  }

  @Override
  public final int hashCode()
  {
    // Starts from the keywordId hash times 31; the next three lines fold in data, date and time
    // through y0_2.f with multiplier 31.
    int hash=keywordId.hashCode()*31;
    hash=y0_2.f(data, hash, 31);
    hash=y0_2.f(date, hash, 31);
    hash=y0_2.f(time, hash, 31);
    // Each flag adds 1 when true and 0 when false, with int overflow wrapping. For example, a
    // running hash h with selected true and enabled false gives (h+1)*31+0.
    return((hash+(selected?1:0))*31)+(enabled?1:0);
  }

  @Override
  public final String toString()
  {
    // The labels reuse the constructor's check names (ID, Data, Date, time) rather than the field
    // names, and the flags print as isSelected and isEnabled.
    return"ModelKeywordList(ID="+keywordId+", Data="+data+", Date="+date+", time="+time+", isSelected="+selected+", isEnabled="+enabled+")";
  }
}

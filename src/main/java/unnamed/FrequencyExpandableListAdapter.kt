/*
 * Shows station frequencies as an expandable list in which each map key becomes a group header and
 * its StationFrequency list becomes that group's children. The map is turned into a list of groups
 * sorted by header once, at construction, and every getter indexes into that sorted list by
 * position. Row views are inflated only when no recycled view is passed in, and are refilled on
 * every call.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import java.util.Comparator

class FrequencyExpandableListAdapter(private val context: Context, private val frequencies: Map<String, List<StationFrequency>>) : BaseExpandableListAdapter() {

    data class HeaderFrequencyInf(val header: String, val values: List<StationFrequency>)

    private class HeaderComparator : Comparator<HeaderFrequencyInf> {

        override fun compare(lhs: HeaderFrequencyInf, rhs: HeaderFrequencyInf) = compareValues(lhs.header, rhs.header)
    }

    /**
     * Sorting by header with compareValues fixes the group order regardless of the map's iteration
     * order; for keys "FM" and "AM", group 0 is "AM". The list is built once, so later additions
     * to the map do not appear.
     */
    private val groups: List<HeaderFrequencyInf> = frequencies.toList().map { HeaderFrequencyInf(it.component1(), it.component2()) }.sortedWith(HeaderComparator())

    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        return groups[groupPosition].values[childPosititon]
    }

    /**
     * Ids are positions within a group, so children of different groups share ids, which fits
     * hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val frequencyInfoDetail = groups[groupPosition].values[childPosition]
        val titleId = ViewIds5.txtLocation
        val valueId = ViewIds5.txtFrequency

        var convertView = convertView
        if (convertView == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(LayoutIds.frequency_row, null)
        }
        // Even child positions get the light background and odd ones white. Both branches must set
        // a color, or a recycled view would keep its old one.
        if (childPosition % 2 == 0) {
            convertView?.setBackgroundResource(ColorResources2.colorBackgroundLight)
        } else {
            convertView?.setBackgroundResource(ColorResources2.colorPureWhite)
        }

        // The row layout must contain both text views, because the !! throws if either is missing.
        val tvTitle = convertView!!.findViewById<View>(titleId) as TextView?
        tvTitle!!.text = frequencyInfoDetail.location

        val tvValue = convertView.findViewById<View>(valueId) as TextView?
        tvValue!!.text = String.format(context.getString(StringResources3.setting_frequency_text), frequencyInfoDetail.frequency)
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].values.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition].header
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val titleId = ViewIds5.frqHeader
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(LayoutIds.frequency_header_row, null)
        }
        val tvTitle = convertView?.findViewById<View>(titleId) as TextView?
        tvTitle?.setTypeface(null, Typeface.BOLD)
        tvTitle?.text = groups[groupPosition].header

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

}

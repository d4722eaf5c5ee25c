/*
 * Stand-in for StickyHeaders' SectioningAdapter (org.zakariya.stickyheaders, not served by Maven
 * Central). A RecyclerView adapter over sections: each section is an optional header row, its
 * item rows and an optional footer row, in that order. Subclasses say how many sections and items
 * there are and create and bind the rows; this class maps adapter positions to sections and item
 * indexes and back. The index is rebuilt by notifyAllSectionsDataSetChanged (and on first use).
 * Headers scroll with the list here (see StickyHeaderLayoutManager), so ghost headers, the
 * placeholders a pinned header leaves in the list, are never created.
 */
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    // adapter position of each section's first row, and each section's row layout
    private int[] sectionStarts;
    private int[] itemCounts;
    private boolean[] hasHeader;
    private boolean[] hasFooter;
    private int rowCount;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Index of the bound item within its section.
         */
        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new HeaderViewHolder(new View(parent.getContext()));
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return new FooterViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
    }

    /**
     * Re-reads the sections, their item counts, headers and footers, then refreshes every row.
     */
    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    private void buildSectionIndex() {
        int sections = getNumberOfSections();
        sectionStarts = new int[sections];
        itemCounts = new int[sections];
        hasHeader = new boolean[sections];
        hasFooter = new boolean[sections];
        int position = 0;
        for (int s = 0; s < sections; s++) {
            sectionStarts[s] = position;
            hasHeader[s] = doesSectionHaveHeader(s);
            itemCounts[s] = getNumberOfItemsInSection(s);
            hasFooter[s] = doesSectionHaveFooter(s);
            position += (hasHeader[s] ? 1 : 0) + itemCounts[s] + (hasFooter[s] ? 1 : 0);
        }
        rowCount = position;
    }

    private void ensureSectionIndex() {
        if (sectionStarts == null) {
            buildSectionIndex();
        }
    }

    /**
     * Section that holds the row at adapterPosition.
     */
    public int getSectionForAdapterPosition(int adapterPosition) {
        ensureSectionIndex();
        if (adapterPosition < 0 || adapterPosition >= rowCount) {
            return RecyclerView.NO_POSITION;
        }
        int found = Arrays.binarySearch(sectionStarts, adapterPosition);
        if (found < 0) {
            return -found - 2;
        }
        // sections without rows share their start with the next one: take the last of them
        while (found + 1 < sectionStarts.length && sectionStarts[found + 1] == adapterPosition) {
            found++;
        }
        return found;
    }

    /**
     * Index within its section of the item at adapterPosition, or NO_POSITION for a header or
     * footer row.
     */
    private int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        ensureSectionIndex();
        int index = adapterPosition - sectionStarts[sectionIndex] - (hasHeader[sectionIndex] ? 1 : 0);
        return index >= 0 && index < itemCounts[sectionIndex] ? index : RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        ensureSectionIndex();
        return rowCount;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForAdapterPosition(position);
        if (hasHeader[section] && position == sectionStarts[section]) {
            return TYPE_HEADER;
        }
        return getPositionOfItemInSection(section, position) != RecyclerView.NO_POSITION ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, section, 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, section, 0);
                break;
            default:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.positionInSection = getPositionOfItemInSection(section, position);
                onBindItemViewHolder(itemHolder, section, itemHolder.positionInSection, 0);
                break;
        }
    }
}

/*
 * TreeNode that holds no entry and only carries a size; every balancing, insert and sub-tree call
 * returns this same node unchanged.
 */
package com.beltenia.changhongremotecontrol;

import java.util.Comparator;

final class EmptyNode extends TreeNode {
    public final int size;

    public EmptyNode(int size) {
        // The parent receives null as its content.
        super(null);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final TreeNode balanceLeft(boolean add, boolean index) {
        return this;
    }

    @Override
    public final TreeNode balanceRight(boolean add, boolean index) {
        return this;
    }

    @Override
    public final TreeNode insert(Object x, Object y, Comparator comparator) {
        return this;
    }


    @Override
    public final TreeNode subTree(int from, int to) {
        return this;
    }
}

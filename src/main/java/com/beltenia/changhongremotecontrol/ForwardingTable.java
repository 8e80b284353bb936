/*
 * Implements Guava's Table by handing every call to the table returned by delegate(). A subclass
 * can therefore override only the methods whose behavior it wants to change and inherit plain
 * forwarding for the rest. No method here keeps state of its own. Each one calls delegate() again,
 * so results always reflect whichever table delegate() returns at that moment.
 */
package com.beltenia.changhongremotecontrol;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingObject;
import com.google.common.collect.Table;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingTable<R, C, V> extends ForwardingObject implements Table<R, C, V> {

    public ForwardingTable() {
    }

    /**
     * Must not return null, because every forwarding method uses the result directly.
     */
    @Override
    public abstract Table<R, C, V> delegate();

    @Override
    public Set<Table.Cell<R, C, V>> cellSet() {
        return delegate().cellSet();
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Map<R, V> column(@ParametricNullness C columnKey) {
        return delegate().column(columnKey);
    }

    @Override
    public Set<C> columnKeySet() {
        return delegate().columnKeySet();
    }

    @Override
    public Map<C, Map<R, V>> columnMap() {
        return delegate().columnMap();
    }

    @Override
    public boolean contains(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return delegate().contains(rowKey, columnKey);
    }


    @Override
    public boolean containsColumn(@CheckForNull Object columnKey) {
        return delegate().containsColumn(columnKey);
    }


    @Override
    public boolean containsRow(@CheckForNull Object rowKey) {
        return delegate().containsRow(rowKey);
    }


    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return delegate().containsValue(value);
    }


    /**
     * Returns true for this object without touching the delegate. Any other object is compared by
     * the delegate's equals, so this table equals whatever its delegate equals.
     */
    @Override
    public boolean equals(@CheckForNull Object obj) {
        return obj == this || delegate().equals(obj);
    }


    @Override
    public @CheckForNull V get(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return delegate().get(rowKey, columnKey);
    }


    /**
     * Taken from the delegate so that it stays consistent with equals, which also defers to the
     * delegate.
     */
    @Override
    public int hashCode() {
        return delegate().hashCode();
    }


    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }


    /**
     * Returns whatever the delegate's put returns. Under the Table contract, that is the value
     * previously stored in that cell, or null if the cell was empty.
     */
    @Override
    @CanIgnoreReturnValue
    public @CheckForNull V put(@ParametricNullness R rowKey, @ParametricNullness C columnKey,
                               @ParametricNullness V value) {
        return delegate().put(rowKey, columnKey, value);
    }


    @Override
    public void putAll(Table<? extends R, ? extends C, ? extends V> table) {
        delegate().putAll(table);
    }


    @Override
    @CanIgnoreReturnValue
    public @CheckForNull V remove(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return delegate().remove(rowKey, columnKey);
    }


    @Override
    public Map<C, V> row(@ParametricNullness R rowKey) {
        return delegate().row(rowKey);
    }


    @Override
    public Set<R> rowKeySet() {
        return delegate().rowKeySet();
    }


    @Override
    public Map<R, Map<C, V>> rowMap() {
        return delegate().rowMap();
    }


    @Override
    public int size() {
        return delegate().size();
    }


    @Override
    public Collection<V> values() {
        return delegate().values();
    }
}

/*
 * Combines per-child pickers into one picker that cycles through them in turn, and reports an
 * overall state to the helper. The state is READY when any child is ready, using only the ready
 * children. It is CONNECTING with an IdlePicker while any child is connecting or idle. Otherwise
 * it is TRANSIENT_FAILURE, using every child's picker. One AtomicInteger, started at a random
 * value, is shared by each RoundRobinPicker this balancer builds, so the rotation carries on when
 * the picker is rebuilt. updateState passes a change to the helper only when the state or the
 * picker differs.
 */
package roundrobin;

import U3.S_2;
import U3.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import r2.m_2;

public class RoundRobinLoadBalancer extends BaseLoadBalancer {
    /**
     * A random starting point means separate balancer instances do not all begin with the same
     * child.
     */
    private final AtomicInteger index;
    protected S_2.j_2 currentPicker;

    public RoundRobinLoadBalancer(S_2.e_2 helper) {
        super(helper);
        this.index = new AtomicInteger(new Random().nextInt());
        this.currentPicker = new IdlePicker();
    }

    private void updateState(p_2 newState, S_2.j_2 picker) {
        // A rebuilt RoundRobinPicker over the same child pickers compares equal, so unchanged
        // results are not passed on to the helper again.
        if (newState != currentState || !picker.equals(this.currentPicker)) {
            getHelper().f(newState, picker);
            currentState = newState;
            this.currentPicker = picker;
        }
    }

    @Override
    protected void updateBalancingState() {
        List readyChildren = getReadyChildren();
        if (readyChildren.isEmpty()) {
            Iterator it = getChildren().iterator();
            while (it.hasNext()) {
                p_2 state = ((BaseLoadBalancer.Subchannel) it.next()).getState();
                // A single connecting or idle child is enough to report CONNECTING rather than
                // failure.
                if (state == p_2.CONNECTING || state == p_2.IDLE) {
                    updateState(p_2.CONNECTING, new IdlePicker());
                    return;
                }
            }
            updateState(p_2.TRANSIENT_FAILURE, createPicker(getChildren()));
            return;
        }
        updateState(p_2.READY, createPicker(readyChildren));
    }

    protected S_2.j_2 createPicker(Collection collection) {
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(((BaseLoadBalancer.Subchannel) it.next()).getPicker());
        }
        return new RoundRobinPicker(arrayList, this.index);
    }

    /**
     * Every IdlePicker equals every other one. Repeated CONNECTING updates with a fresh IdlePicker
     * therefore do not notify the helper again.
     */
    static final class IdlePicker extends S_2.j_2 {

        @Override
        public S_2.f_2 a(S_2.g_2 args) {
            return S_2.f_2.g();
        }

        public int hashCode() {
            return IdlePicker.class.hashCode();
        }

        public boolean equals(Object obj) {
            return obj instanceof IdlePicker;
        }
    }

    static class RoundRobinPicker extends S_2.j_2 {
        private final List subchannelPickers;
        private final AtomicInteger index;
        private final int hash;

        /**
         * The hash is a plain sum of the pickers' hash codes, so it ignores order, the same as the
         * set-based comparison in equals.
         */
        public RoundRobinPicker(List list, AtomicInteger atomicInteger) {
            m_2.e(!list.isEmpty(), "empty list");
            this.subchannelPickers = list;
            this.index = (AtomicInteger) m_2.p(atomicInteger, "index");
            int iHashCode = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                iHashCode += ((S_2.j_2) it.next()).hashCode();
            }
            this.hash = iHashCode;
        }

        // masking keeps the index non-negative once the counter overflows
        private int nextIndex() {
            // With 3 pickers and the counter at Integer.MAX_VALUE, this call gives 2147483647 % 3
            // = 1. The counter then wraps to Integer.MIN_VALUE, which masks to 0, giving index 0.
            return (this.index.getAndIncrement() & Integer.MAX_VALUE) % this.subchannelPickers.size();
        }

        @Override
        public S_2.f_2 a(S_2.g_2 args) {
            return ((S_2.j_2) this.subchannelPickers.get(nextIndex())).a(args);
        }

        public int hashCode() {
            return this.hash;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof RoundRobinPicker)) {
                return false;
            }
            RoundRobinPicker other = (RoundRobinPicker) obj;
            if (other == this) {
                return true;
            }
            // The counter is compared by identity, so pickers built by different balancer
            // instances are never equal.
            return this.hash == other.hash && this.index == other.index && this.subchannelPickers.size() == other.subchannelPickers.size() && new HashSet(this.subchannelPickers).containsAll(other.subchannelPickers);
        }

        public String toString() {
            return r2.g_2.a(RoundRobinPicker.class).d("subchannelPickers", this.subchannelPickers).toString();
        }
    }
}

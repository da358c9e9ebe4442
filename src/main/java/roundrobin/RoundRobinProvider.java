/*
 * Provides the round-robin balancer under the name "round_robin". Method a creates a new
 * RoundRobinLoadBalancer for each helper.
 */
package roundrobin;

import U3.S_2;
import U3.T_2;
import U3.c0_2;

import java.util.Map;

public final class RoundRobinProvider extends T_2 {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public S_2 a(S_2.e_2 helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public String b() {
        return "round_robin";
    }

    @Override
    public int c() {
        return 5;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public c0_2.b_2 e(Map map) {
        // The given map is ignored, and every call returns the same "no service config" result.
        return c0_2.b_2.a("no service config");
    }
}

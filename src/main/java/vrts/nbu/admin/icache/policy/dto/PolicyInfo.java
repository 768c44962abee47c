/*
 * The identity of a backup policy as the policy commands carry it.
 */
package vrts.nbu.admin.icache.policy.dto;

public class PolicyInfo {

    private String policyName;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
}

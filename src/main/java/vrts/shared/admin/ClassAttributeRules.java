package vrts.shared.admin;

import java.util.Hashtable;
import java.util.Vector;

import vrts.nbu.admin.common.LocalizedConstants;
import vrts.nbu.admin.icache.misc.dto.GlobalAttrInfo;
import vrts.nbu.admin.icache.policy.parser.ClassAttributeRulesParser;
import vrts.shared.ClassTypeStrings;
import vrts.shared.NBUConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.BackupPoliciesConstants;

/**
 * Holds attribute rules in an array indexed by class type, plus the global attributes, the
 * class-type lists and a name-to-number table. No code here fills the public fields. The parsing
 * constructor only passes the output lines and host to ClassAttributeRulesParser.
 */
public class ClassAttributeRules implements NBUConstants, BackupPoliciesConstants {
    public static final int DEBUG_LEVEL = 4096;


    public GlobalAttrInfo globals = null;


    /**
     * Starts empty rather than null, so getRule returns null for every type until setRules
     * supplies an array.
     */
    private ClassAttributeRule[] rules =
    new ClassAttributeRule[0];

    public Vector classTypeList = null;
    public Vector wizardClassTypeList = null;
    public Hashtable classTypeHash = null;

    /**
     * Default constructor.
     */
    public ClassAttributeRules( )
    {
        super();
    }

	public ClassAttributeRules(String[] results, String host, String BPPLC, int debugLevel) throws CommandOutputException
	{
        ClassAttributeRulesParser.parseClassArrtibuteRules( results, host );
	}

	/**
	 * Out-of-range, negative or null-array cases yield null instead of an exception: with three
	 * rules, type 3 or -1 returns null.
	 */
	public ClassAttributeRule getRule(int classType) {
		if ((rules==null)||(classType>=rules.length)||(classType<0))
			return null;

		return rules[classType];
	}

	public GlobalAttrInfo
				getGlobals()
	{
		return globals;
	}

	public Vector getClassTypeList(boolean wizard) {
		if (wizard)
			return wizardClassTypeList;
		else
			return classTypeList;
	}
	// return -1 if classTypeName is invalid
	public int getClassType(String classTypeName) {
		// A null classTypeHash throws inside the try and is swallowed, so lookups before the table
		// exists also return -1.
		Integer i = null;
		try {
			i = (Integer) classTypeHash.get(classTypeName);
		} catch(Exception ex) {}
			int ii = -1;
		if (i != null) ii = i.intValue();
		return ii;
	}

	/**
	 * Round-trips the number through its name and keeps the name only if classTypeHash knows it;
	 * an unknown name yields null.
	 */
	public String getClassTypeStringFromList(int ii) {
		String str = ClassTypeStrings.getClassTypeString(ii);
		int iii = getClassType(str);
		if (iii < 0)
			str = null;

		return str;
	}

	/**
	 * Always throws, after logging at level 0 the unexpected-output message filled with BPPLC and
	 * SK.
	 */
	public void throwCommandOutputException(String BPPLC, String SK) throws CommandOutputException {
		String[] args = new String[2];
		args[0] = BPPLC;
		args[1] = SK;
		String errorString = SharedUtil.format(LocalizedConstants.UNEXPECTED_OUTPUT_MSG, args);
		Debug.println(this, 0, errorString);
		throw new CommandOutputException(errorString);
	}

	/**
	 * Output an error message to stdout.
	 */
	public void errorPrintln(Object o, String s) {
		System.out.println(o.getClass().getName() + "-> " + s);
	}


	public synchronized void setRules(ClassAttributeRule[] rules) {
		this.rules = rules;
	}

	/**
	 * returns the rules member data.
	 */
	public synchronized ClassAttributeRule[] getRules() {
		// Returns the stored array, not a copy, so changing its elements changes this object's
		// rules.
		return this.rules;
	}
}

/*
 * isFeatureEnabled answers 0 and 1 at once and sends every other value to isFeatureEnabledByID.
 * That method goes through the host's portal, delegate, configuration agent and packet, then has
 * parseKeyValList find the entry whose key is the ID's absolute value. A null anywhere along that
 * chain, any exception, or a missing or non-numeric entry leaves the lookup at -1. In that case
 * the answer comes from the ID's sign alone.
 */
package vrts.common.utilities;

import java.util.Enumeration;
import java.util.Vector;

import vrts.nbu.admin.icache.DelegateControl;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.ServerDelegate;
import vrts.nbu.admin.icache.ServerPacket;
import vrts.nbu.admin.icache.ServerPortal;
import vrts.nbu.admin.icache.misc.NBConfigurationAgent;
import vrts.nbu.admin.icache.misc.dto.NBConfigurationInfo;
import vrts.shared.utilities.Debug;

/**
 * FeatureToggle decides whether a feature is enabled.
 * A value of 0 means always OFF, 1 means always ON; any other value is a
 * feature ID looked up in the GENERIC_KEY_VAL_LIST of the host's bp.conf.
 * Positive IDs default to ON, negative IDs default to OFF.
 */

public class FeatureToggle {
	public static final int DEBUG_LEVEL = 8;
	
	public static boolean isFeatureEnabled(int featureValue, String host) {
		if (featureValue == 0) {
			// always OFF
			return false;
		} else if (featureValue == 1) {
			// always ON
			return true;
		} else {
			// use value set in bp.conf
			return FeatureToggle.isFeatureEnabledByID(featureValue, host);
		}
	}

	/**
	 * With an empty host, no configuration is read, so only 0, 1 and the ID's sign decide the
	 * result.
	 */
	public static boolean isFeatureEnabled(int featureValue) {		
		return FeatureToggle.isFeatureEnabled(featureValue, "");
	}

	
	
	private static boolean isFeatureEnabledByID(int featureID, String host) {
		
		int bpconfLookupValue = -1;  //Does not exist or error reading bp.conf
		
		// If host not specified, return featureID > 0
		if ( ! host.isEmpty()) {
			try
	        {
				ServerPortal serverPortal = PortalControl.getServerPortal(host);
				if (serverPortal != null) {
					ServerDelegate serverDelegate = DelegateControl.getServerDelegate(serverPortal.getSubject(), host);
					if (serverDelegate != null) {
						NBConfigurationAgent agent = serverDelegate.getNBConfigurationAgent();
						if (agent != null) {
							ServerPacket packet = agent.getNBConfiguration(host, true);
							if (packet != null) {
								
								// GENERIC_KEY_VAL_LIST keys are positive numbers, so look up
								// the absolute value of the ID
								int newfeatureID = Math.abs(featureID);

								// Only the first object in the packet is read as the
								// configuration.
								NBConfigurationInfo bpConf = (NBConfigurationInfo)packet.getObjects()[0];
								if (bpConf != null) {
									Vector v = bpConf.getOptionValue(String.valueOf("GENERIC_KEY_VAL_LIST"));
					
									String entryValue = FeatureToggle.parseKeyValList(v, String.valueOf(newfeatureID));
									if (!entryValue.isEmpty()) {
										// isNumeric has already rejected signs, so only
										// non-negative values reach this parse. A digit string too
										// large for int throws and lands in the catch.
										bpconfLookupValue = Integer.parseInt(entryValue);
									}
								}
							}
						}
					}
				}
	        } catch(Exception e) {
	    		bpconfLookupValue = -1;
				Debug.println(FeatureToggle.class, DEBUG_LEVEL, "Unable to read bp.conf. Exception: " + e.getMessage());
	        }
		}

		// determine status of feature from bp.conf entry
		// bpconfLookupValue values other than 0 or 1 mean unset, so use the default of the ID's sign
		
		if ((bpconfLookupValue == 0) || (bpconfLookupValue == 1)) {
			// Example: ID -7 with entry "(7 1)" yields 1, which returns true. With "(7 2)" the
			// lookup yields 2, so the sign decides and -7 returns false.
			return FeatureToggle.isFeatureEnabled(bpconfLookupValue);
		} else {
			return featureID > 0;
		}

	} 


	private static String parseKeyValList (Vector v, String featureID) {
		if (v.isEmpty()) {
			return "";
		}
		else {
			final String leftDelimiter = "(";
			final String rightDelimiter= ")";
			// Get the Vector's elements using Enumeration
			Enumeration e = v.elements();
			
			while(e.hasMoreElements()) {
				String element = (String) e.nextElement();
				// All parentheses are removed, then the entry is split on single spaces, so "(12
				// 1)" becomes tokens "12" and "1". The first entry with a matching key wins.
				element = element.replace(leftDelimiter, "");          //removing left delimiter i.e. "("
				element = element.replace(rightDelimiter, "");         //removing right delimiter i.e. ")"
				
				String[] tokens = element.split(" ");                  //split to get key,value from each element in vector. i.e. eg.  1 2
				if (tokens[0].trim().equals(featureID)) {              //token[0] is key i.e. eg. 1
					// An entry with a key but no value throws ArrayIndexOutOfBoundsException here,
					// and the caller's catch turns that into the default.
					String value = tokens[1].trim();                   //token[1] is value i.e. eg. 2
					return (FeatureToggle.isNumeric(value) ) ? value : "";
				}
			}
			return "";
		}
	}
	
	private static boolean isNumeric(String s) {
	    if (s.isEmpty()) {
	        return false;
	    }

	    char[] chars = s.toCharArray();
	    
	    for (int i = 0; i < chars.length; i++) {
	        // Only digits count, so "-1" or "1.0" is treated as unset.
	        if (!Character.isDigit(chars[i])) {
	            return false;
	        }
	    }
	    return true;
	}



}

/*
 * Pairs an interface id with an IP address and gives the pair value equality, so equal pairs
 * collapse into one in hash-based collections.
 */
package com.calrito.multichannel.userinterface.entity;

public class AllwedIPEntity implements Cloneable {

	public int tifInterfacesId;

	public String ip;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	/**
	 * Two entries match when their ids agree and their IPs are both null or equal; a null IP never
	 * matches a non-null one.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o){
            return true;
        }
		if (o instanceof AllwedIPEntity) {
			AllwedIPEntity allwedIPEntity = (AllwedIPEntity)o;
			if (allwedIPEntity.ip == null && this.ip == null) {
				return allwedIPEntity.tifInterfacesId == this.tifInterfacesId;
			}else if (allwedIPEntity.ip != null && this.ip != null) {
				return allwedIPEntity.tifInterfacesId == this.tifInterfacesId && allwedIPEntity.ip.equals(this.ip);
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Adds the id to the IP hash, with check mapping null to 0; for example, id 5 with a null
		// IP hashes to 5, and equal entries always get equal hashes.
		return tifInterfacesId+check(ip);
	}
	
	public int check(Object obj){
        int result;
        if (obj == null){
            result = 0;
        }else {
            result = obj.hashCode();
        }
        return result;
    }

	@Override
	public String toString() {
		return String.format("tifInterfacesId:%s,ip:%s", tifInterfacesId,ip);
	}
	
	
}

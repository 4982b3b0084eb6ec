/*
 * Data holder for the Dy dictionary information returned by CKMJNI.getDyModelInfo: a creation date
 * kept as text, two counts and a type, with a no-argument constructor that sets null and zeros.
 */
package com.calbedor.ckmbean.dy;

/**
 * 动义词库信息
 */
public class DyModelInfo {
	/**
	 * Stored as the string native code supplies; it is never parsed or checked here.
	 */
	private String createDate;
	private int	simRecordCount;
	private int  groupCount;
	private int type;
 	
 	public DyModelInfo(){
 		createDate = null;
		simRecordCount = 0;
 		groupCount = 0;
 		type = 0;
	}
 	
 	public DyModelInfo(String _createDate,int _simRecordCount,int _groupCount,int _type){
 		createDate = _createDate;
		simRecordCount = _simRecordCount;
 		groupCount = _groupCount;
 		type = _type;
 	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public int getSimRecordCount() {
		return simRecordCount;
	}

	public void setSimRecordCount(int simRecordCount) {
		this.simRecordCount = simRecordCount;
	}
 	
	/**
	 * These accessors use a lowercase g after get and set, unlike the others, so callers must use
	 * getgroupCount and setgroupCount exactly.
	 */
	public int getgroupCount() {
		return groupCount;
	}

	public void setgroupCount(int groupCount) {
		this.groupCount = groupCount;
	}
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

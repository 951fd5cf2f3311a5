/*
 * Read-only holder of one privilege's name, content text and picture URL, as listed in
 * SpreadGradeDetailVo.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadGradePrivilegeVo
{
	private String privilegeContent;
	private String picUrl;
	private String privilegeName;

	public String getPrivilegeContent() {
		return privilegeContent;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPrivilegeName() {
		return privilegeName;
	}
}

/*
 * Lists a smaller set of quizzes, each with a display title, a path fragment and an image resource
 * id; values come from getters, and the chainable setters rewrite the shared constant for every
 * later reader.
 */
package com.torneza.hziq.util;

import com.zhishangceshi.gaojingjian.R;

public enum DesEnum {
    IQDES("瑞文智商测试", "/IQ/", R.mipmap.home_iq),
    EQDES("EQ情商测试", "/EQ/", R.mipmap.home_eq),
    HuoLanDeDES("霍兰德职业兴趣测试", "/HLD/", R.mipmap.home_huolande),
    MBTIDES("MBTI职业性格测试", "/MBTI/", R.mipmap.home_mbti),
    /**
     * An empty posterPre, unlike slash-wrapped values such as /IQ/, carries no path segment at
     * all.
     */
    ZhiYeDES("职业定位测试（职业锚）", "", R.mipmap.home_zhiye),
    JiuXingDES("九型人格测试", "/jiuXingRenGe/", R.mipmap.home_jiuxing),
    FeiErDES("菲尔人格测试", "", R.mipmap.home_feier),
    DISCDES("DISC性格测试", "/DISC/", R.mipmap.home_disc),
    HaFo("哈佛情商测试", "", R.mipmap.home_iq),
    YALI("心理压力测试", "/yaLi/", R.mipmap.home_eq),
    LIANREN("恋人类型测试", "/lianRenLeiXin/", R.mipmap.home_jiuxing),
    RENJI("人际交往能力测试","",  R.mipmap.home_feier),
    UN_KNOW("未知", "", R.mipmap.home_disc);

    private String desc;
    private String posterPre;
    private int res;

    DesEnum(String desc, String posterPre, int res) {
        this.desc = desc;
        this.posterPre = posterPre;
        this.res = res;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Non-empty values begin and end with a slash, e.g. /DISC/ or /yaLi/; others are the empty
     * string, never null.
     */
    public String getPosterPre() {
        return posterPre;
    }

    public int getRes() {
        return res;
    }

    public DesEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Changes the value for every holder of this constant, not just the caller.
     */
    public DesEnum setPosterPre(String posterPre) {
        this.posterPre = posterPre;
        return this;
    }

    public DesEnum setRes(int res) {
        this.res = res;
        return this;
    }
}

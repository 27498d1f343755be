/*
 * Catalogues the quiz entries, giving each constant a title, an optional subtitle, a bare text
 * file name and an image resource id. Callers read the four values through getters. The chainable
 * setters overwrite a constant's fields in place, and because each constant is a single shared
 * instance, a change is seen by every holder of it until the process ends.
 */
package com.torneza.hziq.util;

import com.zhishangceshi.gaojingjian.R;

public enum AIDesEnum {
    IQMANDES("成人智商测试", "成人智商测试", "成人智商测试.txt", R.mipmap.home_iq),
    IQRUIWENDES("瑞文智商测试", "瑞文智商测试", "瑞文智商测试.txt", R.mipmap.home_iq),

    IQDES("3-5岁智商测试", "3-5岁智商测试", "3-5岁智商测试.txt", R.mipmap.home_iq),
    IQDES6("6-8岁智商测试", "6-8岁智商测试", "6-8岁智商测试.txt", R.mipmap.home_iq),
    /**
     * Here desc drops the age range that name keeps, so desc is not always a copy of the title.
     */
    IQDES9("9-12岁智商测试", "智商测试", "9-12岁智商测试.txt", R.mipmap.home_iq),
    IQDES13("13-18岁智商测试", "智商测试", "13-18岁智商测试.txt", R.mipmap.home_iq),

    EQDES("EQ情商测试", "EQ情商测试", "EQ情商测试.txt", R.mipmap.home_eq),
    RENJI("人际交往能力测试", "人际交往能力测试", "人际交往能力测试.txt", R.mipmap.home_feier),
    FeiErDES("菲尔人格测试", "菲尔人格测试", "菲尔人格测试.txt", R.mipmap.home_iq),
    JiuXingDES("九型人格测试", "九型人格测试", "九型人格测试.txt", R.mipmap.home_jiuxing),
    RuiWenGaoJi("瑞文高级推理测验", "瑞文推理", "瑞文高级推理测验.txt", R.mipmap.home_zhiye),
    ZiZhiLi("自制力测试", "自制力测试", "自制力测试.txt", R.mipmap.home_huolande),
    GuoJiZhiShang("国际智商测试", "国际智商测试", "国际智商测试.txt", R.mipmap.home_feier),
    SiTanFuZhiShang("斯坦福智商测试题", "斯坦福智商测试题", "斯坦福智商测试题.txt", R.mipmap.home_jiuxing),
    HaFo("哈佛情商测试", "哈佛情商测试", "哈佛情商测试.txt", R.mipmap.home_iq),
    YALI("心理压力测试", "心理压力测试", "心理压力测试.txt", R.mipmap.home_eq),
    LI_HUN("离婚危险性测试","离婚危险性测试","离婚危险性测试.txt", R.mipmap.home_feier),
    /**
     * An empty second argument leaves desc as the empty string, not null, so a subtitle check sees
     * an empty value rather than a missing one.
     */
    YiYuZheng("抑郁症测试题SDS","","抑郁症测试题SDS.txt", R.mipmap.home_jiuxing),
    QingXuZhiLi("情绪智力测试EIS","","情绪智力测试EIS.txt", R.mipmap.home_iq),
    QingXuLiDu("情绪粒度测试(RDEES)","","情绪粒度测试(RDEES).txt", R.mipmap.home_jiuxing),
    HuoLanDeDES("霍兰德职业兴趣测试","","霍兰德职业兴趣测试.txt", R.mipmap.home_huolande),
    MBTIDES("MBTI职业性格测试","","MBTI职业性格测试.txt", R.mipmap.home_mbti),
    ZhiYeDES("职业定位测试","职业定位测试","职业定位测试.txt", R.mipmap.home_zhiye),
    DISCDES("DISC性格测试","","DISC性格测试.txt", R.mipmap.home_disc),
    JiuJingYiLai("酒精依赖症(酒瘾)测试","","酒精依赖症(酒瘾)测试.txt", R.mipmap.home_feier),
    JinQian("金钱焦虑症测试","金钱焦虑症测试","金钱焦虑症测试.txt", R.mipmap.home_jiuxing),
    YiNu("易怒愤怒性格测试","","易怒愤怒性格测试.txt", R.mipmap.home_feier),
    MenSa("门萨智商测试","门萨智商测试","门萨智商测试.txt", R.mipmap.home_iq),
    MaSiLuo("马斯洛安全感测试","","马斯洛安全感测试.txt", R.mipmap.home_zhiye),
    LIANREN("恋人类型测试","恋人类型测试","恋人类型测试.txt", R.mipmap.home_jiuxing),
    QinMiGuanXi("亲密关系恐惧症测试","","亲密关系恐惧症测试.txt", R.mipmap.home_huolande),
    /**
     * UN_KNOW has the same name and asset file as IQDES, so neither value alone tells the two
     * apart; only the image differs.
     */
    UN_KNOW("3-5岁智商测试", "", "3-5岁智商测试.txt", R.mipmap.home_disc);
    private String desc;
    private String name;
    private String assetsFileName;
    private int res;

    /**
     * Arguments come as name then desc, unlike the field order above: each entry's first string is
     * the title and its second is the subtitle.
     */
    AIDesEnum(String name, String desc, String assetsFileName, int res) {
        this.desc = desc;
        this.name = name;
        this.assetsFileName = assetsFileName;
        this.res = res;
    }

    /**
     * Holds only a file name with no directory part, e.g. 自制力测试.txt for ZiZhiLi.
     */
    public String getAssetsFileName() {
        return assetsFileName;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    /**
     * Rewrites the shared constant and returns it so calls chain, e.g. setDesc(a).setRes(b); the
     * new value stays for every later reader of that constant.
     */
    public AIDesEnum setAssetsFileName(String assetsFileName) {
        this.assetsFileName = assetsFileName;
        return this;
    }

    public AIDesEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AIDesEnum setName(String name) {
        this.name = name;
        return this;
    }

    public AIDesEnum setRes(int res) {
        this.res = res;
        return this;
    }
}

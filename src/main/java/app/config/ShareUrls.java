package app.config;

/**
 * 分享页地址 (真实地址不在代码中, 使用前需配置)
 */
public class ShareUrls {

    /**
     * 促销配件分享页, 调用方追加 "?share_no="
     */
    public static final String promotionPartShareUrl = "YOUR_PROMOTION_PART_SHARE_URL";

    /**
     * 配件分享页, 调用方追加 "?id=...&saleprice=..."
     */
    public static final String partShareUrl = "YOUR_PART_SHARE_URL";
}

package app.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcRepairProjectGroupVO;
import com.solsaro.palmerp.vo.EpcRepairProjectListVO;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinGroupListVO;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinOcrBean;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;
import com.solsaro.palmerp.vo.VinPartChildPartListBean;
import com.solsaro.palmerp.vo.VinPartDetailsListBean;
import com.solsaro.palmerp.vo.VinPartGroupNameBean;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;
import com.solsaro.palmerp.vo.VinQueryByImageToStructureChartBean;
import com.solsaro.palmerp.vo.VinQueryTYNameByImageBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.vo.VinSearchListHistoryVO;

import r8.d0_2;
import z9.b_2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @func 车架号查询模块接口的存放
 */
public interface VinLookupApi {

    /**
     * @func 车架号查询-获取维修项目明细
     */
    @POST("GetRepairProjectItemList")
    b_2<EpcRepairProjectGroupVO> getRepairProjectItems(@Query("type") String type, @Query("projectId") String projectId);

    /**
     * @func 车架号查询-获取配件详细信息列表
     */
    @POST("GetAPCBaseInfoForVinList")

    b_2<VinPartDetailsListBean> getApcBaseInfoForVin(@Body d0_2 apiRequestBody);

    /**
     * The Java parameter is named type, but it is sent as query key "facNumber". The annotation,
     * not the name, decides the wire key.
     */
    @POST("GetFacMapList")
    b_2<VinFacMapListVO> getFacMapList(@Query("facNumber") String type);

    /**
     * Returns FacByVinVO, the same type as getManufacturerByVin and getModelIdConcat, so a change
     * to that class affects all three.
     */
    @POST("GetAPCVinDescListCompressNew")
    b_2<FacByVinVO> getApcVinDescList(@Body d0_2 apiRequestBody);

    /**
     * A POST with only query parameters and no body, so both values travel in the URL.
     */
    @POST("GetVinInfoBySinglePart")
    b_2<VinListVO> getVinInfoBySinglePart(@Query("vinCode") String vinCode, @Query("facNumber") String facNumber);

    /**
     * The argument is named orgCode but is sent as "id". Pass the history record id here.
     */
    @POST("DeleteVinHistory")
    b_2<BaseVO> deleteVinHistory(@Query("id") String orgCode);

    /**
     * Takes no arguments, so which history is returned depends only on the request context, such
     * as headers added elsewhere.
     */
    @POST("GetVinHistoryList")
    b_2<VinSearchListHistoryVO> getVinHistoryList();

    /**
     * Loads the full manufacturer and model list in one response, with no paging parameter.
     */
    @POST(value = "GetAllManuModelList")
    b_2<VinCarFactoryListBean> getAllManuModelList(@Body d0_2 requestBody);

    @POST(value = "AddVinHistory")
    b_2<BaseVO> addVinHistory(@Body d0_2 requestBody);

    /**
     * The batch form of addVinHistory at a separate path. The body for each is built separately.
     */
    @POST(value = "AddVinHistoryList")
    b_2<BaseVO> addVinHistoryList(@Body d0_2 requestBody);

    /**
     * Compare getApcCondVinImageList, which returns the same VinImageGroupVO type from a different
     * path.
     */
    @POST(value = "GetAPCImageGroupVinList")
    b_2<VinImageGroupVO> getApcImageGroupVinList(@Body d0_2 requestBody);

    /**
     * The path is lowercase and xcr-prefixed, unlike most methods in this interface. The server
     * path is case-sensitive, so keep it as is.
     */
    @POST("xcrpartgroupneighbor")
    b_2<VinQueryTYNameByImageBean> queryPartGroupNeighbor(@Body d0_2 apiRequestBody);

    @POST("xcrpartbaseinfoforvin")
    b_2<VinQueryByImageToStructureChartBean> queryPartBaseInfoForVin(@Body d0_2 apiRequestBody);

    /**
     * The ImageServerVO result supplies the image location that part images are loaded from.
     */
    @POST(value =  "getepcimagepath")
    b_2<ImageServerVO> getEpcImagePath(@Body d0_2 apiRequestBody);

    /**
     * The request body carries the image to be read. The VIN text comes back in VinOcrBean.
     */
    @POST(value = "OcrVin")
    b_2<VinOcrBean> ocrVin(@Body d0_2 apiRequestBody);

    /**
     * @func 车架号查询-零配件列表
     */
    @POST(value = "GetPartInfoList")
    b_2<VinQuickSearchPartListBean> getPartInfoList(@Body d0_2 requestBody);

    /**
     * @func 车架号查询-配件列表-根据编码查询库存及库存配件详情
     */
    @POST(value = "GetStockDetailsByPartNumber")
    b_2<VinPartPartInventoryListBean> getStockDetailsByPartNumber(@Query("part_number") String partNumber);


    /**
     * @func 车架号查询-EPC对应分组及主图查询
     */
    @POST(value = "GetEpcPartGroupList")
    b_2<EpcRepairProjectGroupVO> getEpcPartGroupList(@Body d0_2 requestBody);

    /**
     * @func 车架号查询-EPC-获取车型分组名称
     */
    @POST(value = "GetPartGroupList")
    b_2<VinPartGroupNameBean> getPartGroupList(@Query("input") String input, @Query("facNumber") String type, @Query("seriesNum") String seriesNum);

    /**
     * @func 获取查询车架号查询-获图的配件详情组列表
     */
    @POST("GetAPCImagePartVinList")
    b_2<VinImagePartListBean> getApcImagePartVinList(@Body d0_2 apiRequestBody);

    /**
     * @func 通过Vin查询生产商名称
     */
    @POST("GetManufactuerByVin")
    b_2<FacByVinVO> getManufacturerByVin(@Query("vinCode") String vinCode);

    /**
     * Uses facNum and pnumber, whereas other methods here use facNumber. The key differs per
     * endpoint and must match each one.
     */
    @POST("GetAPC4SPriceList")
    b_2<VinPart4SPriceListBean> getApc4SPriceList(@Query("pnumber") String pnumber, @Query("facNum") String facNum, @Query("brandNum") String brandNum);

    @POST("GetAPCReplaceList")
    b_2<VinPartReplaceCodeListBean> getApcReplaceList(@Query("pnumber") String pnumber, @Query("facNum") String facNum);

    /**
     * Four query keys, order-independent on the wire. facType and brandNum may be null, in which
     * case they are omitted.
     */
    @POST("GetPartKitList")
    b_2<VinPartChildPartListBean> getPartKitList(@Query("facNum") String facNum, @Query("partNum") String partNum, @Query("facType") String facType,@Query("brandNum") String brandNum);

    /**
     * Returns the same VinImageGroupPartListBean as queryBrandPartInventoryByVin.
     */
    @POST(value = "GetBrandPartQSItemList")
    b_2<VinImageGroupPartListBean> getBrandPartQsItemList(@Body d0_2 apiRequestBody);

    /**
     * The list counterpart of getRepairProjectItems, which takes a projectId from this list.
     */
    @POST(value = "GetRepairProjectList")
    b_2<EpcRepairProjectListVO> getRepairProjectList(@Body d0_2 apiRequestBody);

    /**
     * Another FacByVinVO endpoint. Field mapping is shared with the VIN lookups.
     */
    @POST(value = "GetModelIdConcat")
    b_2<FacByVinVO> getModelIdConcat(@Body d0_2 apiRequestBody);

    /**
     * Returns main and sub groups together in a single VinGroupListVO.
     */
    @POST(value = "GetAPCMainSubGroupList")
    b_2<VinGroupListVO> getApcMainSubGroupList(@Body d0_2 apiRequestBody);

    /**
     * The body selects which custom models are returned.
     */
    @POST(value = "GetCustomeModel")
    b_2<VinCustomemodelList> getCustomModelList(@Body d0_2 apiRequestBody);

    /**
     * The same server path as getApcCondVinImageList but parsed as VinCondPartListBean. Pick the
     * method whose type matches the response being used.
     */
    @POST(value = "GetAPCCondVinList")
    b_2<VinCondPartListBean> getApcCondVinList(@Body d0_2 apiRequestBody);

    /**
     * Query-only POST. partId is sent as a String even when it is numeric.
     */
    @POST(value = "GetOriCarModelList")
    b_2<VinPartCarTypeListBean> getOriCarModelList(@Query("facNum") String facNum, @Query("partId") String partId);

    /**
     * A sibling of queryPartGroupNeighbor with the same result type.
     */
    @POST("xcrpartgroupcondition")
    b_2<VinQueryTYNameByImageBean> queryPartGroupCondition(@Body d0_2 apiRequestBody);

    /**
     * Duplicates the GetAPCCondVinList path with a different result type. Both methods must stay
     * in step with the one server response.
     */
    @POST(value = "GetAPCCondVinList")
    b_2<VinImageGroupVO> getApcCondVinImageList(@Body d0_2 apiRequestBody);

    /**
     * ruleId is optional in practice, because a null value is dropped from the query.
     */
    @POST(value = "GetVinListByVinCode")
    b_2<VinListVO> getVinListByVinCode(@Query("vinCode") String vinCode, @Query("facNumber") String facNumber, @Query("ruleId") String ruleId);

    /**
     * The leading slash resolves this from the host root, ignoring the VIN base path. That is how
     * it reaches orderapi.
     */
    @POST("/orderapi/v1/getbrandpartinventorybyconditionvin")
    b_2<VinImageGroupPartListBean> queryBrandPartInventoryByVin(@Body d0_2 requestBody);
}

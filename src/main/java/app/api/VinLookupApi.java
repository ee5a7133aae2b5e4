/*
 * Retrofit declarations for VIN-based part lookup. Each method returns an unexecuted, single-use
 * Call. Two request styles are mixed: some POSTs carry a caller-built OkHttp RequestBody, and
 * others carry only query parameters. The second style puts the arguments in the URL, and Retrofit
 * sends an empty body. Several endpoints share response types: FacByVinVO, VinListVO,
 * EpcRepairProjectGroupVO and VinImageGroupVO are each parsed from more than one path.
 */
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

import okhttp3.RequestBody;
import retrofit2.Call;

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
    Call<EpcRepairProjectGroupVO> getRepairProjectItems(@Query("type") String type, @Query("projectId") String projectId);

    /**
     * @func 车架号查询-获取配件详细信息列表
     */
    @POST("GetAPCBaseInfoForVinList")

    Call<VinPartDetailsListBean> getApcBaseInfoForVin(@Body RequestBody apiRequestBody);

    /**
     * The query key sent is facNumber, whatever the Java parameter is called. A null value drops
     * the key from the URL.
     */
    @POST("GetFacMapList")
    Call<VinFacMapListVO> getFacMapList(@Query("facNumber") String type);

    /**
     * This reply, like those of getManufacturerByVin and getModelIdConcat, is parsed into the same
     * FacByVinVO type, so callers read different fields from one shape.
     */
    @POST("GetAPCVinDescListCompressNew")
    Call<FacByVinVO> getApcVinDescList(@Body RequestBody apiRequestBody);

    /**
     * A POST with no body: vinCode and facNumber both go into the query string. This reply shares
     * the VinListVO type with getVinListByVinCode.
     */
    @POST("GetVinInfoBySinglePart")
    Call<VinListVO> getVinInfoBySinglePart(@Query("vinCode") String vinCode, @Query("facNumber") String facNumber);

    /**
     * The argument is sent under the query key id, not under its Java name.
     */
    @POST("DeleteVinHistory")
    Call<BaseVO> deleteVinHistory(@Query("id") String orgCode);

    /**
     * Takes no arguments at all, so the server must identify whose history to return from
     * something outside this call, such as headers added elsewhere.
     */
    @POST("GetVinHistoryList")
    Call<VinSearchListHistoryVO> getVinHistoryList();

    @POST(value = "GetAllManuModelList")
    Call<VinCarFactoryListBean> getAllManuModelList(@Body RequestBody requestBody);

    @POST(value = "AddVinHistory")
    Call<BaseVO> addVinHistory(@Body RequestBody requestBody);

    @POST(value = "AddVinHistoryList")
    Call<BaseVO> addVinHistoryList(@Body RequestBody requestBody);

    @POST(value = "GetAPCImageGroupVinList")
    Call<VinImageGroupVO> getApcImageGroupVinList(@Body RequestBody requestBody);

    @POST("xcrpartgroupneighbor")
    Call<VinQueryTYNameByImageBean> queryPartGroupNeighbor(@Body RequestBody apiRequestBody);

    @POST("xcrpartbaseinfoforvin")
    Call<VinQueryByImageToStructureChartBean> queryPartBaseInfoForVin(@Body RequestBody apiRequestBody);

    @POST(value =  "getepcimagepath")
    Call<ImageServerVO> getEpcImagePath(@Body RequestBody apiRequestBody);

    @POST(value = "OcrVin")
    Call<VinOcrBean> ocrVin(@Body RequestBody apiRequestBody);

    /**
     * @func 车架号查询-零配件列表
     */
    @POST(value = "GetPartInfoList")
    Call<VinQuickSearchPartListBean> getPartInfoList(@Body RequestBody requestBody);

    /**
     * @func 车架号查询-配件列表-根据编码查询库存及库存配件详情
     */
    @POST(value = "GetStockDetailsByPartNumber")
    Call<VinPartPartInventoryListBean> getStockDetailsByPartNumber(@Query("part_number") String partNumber);


    /**
     * @func 车架号查询-EPC对应分组及主图查询
     */
    @POST(value = "GetEpcPartGroupList")
    Call<EpcRepairProjectGroupVO> getEpcPartGroupList(@Body RequestBody requestBody);

    /**
     * @func 车架号查询-EPC-获取车型分组名称
     */
    @POST(value = "GetPartGroupList")
    Call<VinPartGroupNameBean> getPartGroupList(@Query("input") String input, @Query("facNumber") String type, @Query("seriesNum") String seriesNum);

    /**
     * @func 获取查询车架号查询-获图的配件详情组列表
     */
    @POST("GetAPCImagePartVinList")
    Call<VinImagePartListBean> getApcImagePartVinList(@Body RequestBody apiRequestBody);

    /**
     * @func 通过Vin查询生产商名称
     */
    @POST("GetManufactuerByVin")
    Call<FacByVinVO> getManufacturerByVin(@Query("vinCode") String vinCode);

    /**
     * All three identifiers travel as query parameters on a bodiless POST. Any that is null is
     * omitted from the URL, not sent as empty.
     */
    @POST("GetAPC4SPriceList")
    Call<VinPart4SPriceListBean> getApc4SPriceList(@Query("pnumber") String pnumber, @Query("facNum") String facNum, @Query("brandNum") String brandNum);

    /**
     * Uses the same pnumber and facNum keys as getApc4SPriceList but no brandNum, and the result
     * is read as VinPartReplaceCodeListBean.
     */
    @POST("GetAPCReplaceList")
    Call<VinPartReplaceCodeListBean> getApcReplaceList(@Query("pnumber") String pnumber, @Query("facNum") String facNum);

    /**
     * Four query parameters, keyed facNum, partNum, facType and brandNum. Order in the URL follows
     * parameter order, but the server sees them as named keys.
     */
    @POST("GetPartKitList")
    Call<VinPartChildPartListBean> getPartKitList(@Query("facNum") String facNum, @Query("partNum") String partNum, @Query("facType") String facType,@Query("brandNum") String brandNum);

    @POST(value = "GetBrandPartQSItemList")
    Call<VinImageGroupPartListBean> getBrandPartQsItemList(@Body RequestBody apiRequestBody);

    @POST(value = "GetRepairProjectList")
    Call<EpcRepairProjectListVO> getRepairProjectList(@Body RequestBody apiRequestBody);

    @POST(value = "GetModelIdConcat")
    Call<FacByVinVO> getModelIdConcat(@Body RequestBody apiRequestBody);

    @POST(value = "GetAPCMainSubGroupList")
    Call<VinGroupListVO> getApcMainSubGroupList(@Body RequestBody apiRequestBody);

    @POST(value = "GetCustomeModel")
    Call<VinCustomemodelList> getCustomModelList(@Body RequestBody apiRequestBody);

    /**
     * Same path as getApcCondVinImageList: one endpoint, two declared result types. This variant
     * parses the reply as VinCondPartListBean, so the caller picks whichever method matches the
     * fields it needs.
     */
    @POST(value = "GetAPCCondVinList")
    Call<VinCondPartListBean> getApcCondVinList(@Body RequestBody apiRequestBody);

    @POST(value = "GetOriCarModelList")
    Call<VinPartCarTypeListBean> getOriCarModelList(@Query("facNum") String facNum, @Query("partId") String partId);

    @POST("xcrpartgroupcondition")
    Call<VinQueryTYNameByImageBean> queryPartGroupCondition(@Body RequestBody apiRequestBody);

    /**
     * Posts to the same GetAPCCondVinList path as getApcCondVinList, but converts the reply into
     * VinImageGroupVO instead.
     */
    @POST(value = "GetAPCCondVinList")
    Call<VinImageGroupVO> getApcCondVinImageList(@Body RequestBody apiRequestBody);

    /**
     * Like getVinInfoBySinglePart this returns VinListVO, and it adds a ruleId query parameter
     * that is dropped from the URL when null.
     */
    @POST(value = "GetVinListByVinCode")
    Call<VinListVO> getVinListByVinCode(@Query("vinCode") String vinCode, @Query("facNumber") String facNumber, @Query("ruleId") String ruleId);

    /**
     * The leading slash resolves this path from the host root, ignoring any path segment in the
     * base URL that the other VIN endpoints are appended to.
     */
    @POST("/orderapi/v1/getbrandpartinventorybyconditionvin")
    Call<VinImageGroupPartListBean> queryBrandPartInventoryByVin(@Body RequestBody requestBody);
}

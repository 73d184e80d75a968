package com.huawei.hms.maps.foundation.consts;

import app.lambdas.HashUtils;

import com.huawei.hms.maps.foundation.dto.RequestConfig;

/**
 * API端点常量类，定义所有API接口的RequestConfig配置
 * 每个RequestConfig封装了请求该API时所需的配置信息，如请求路径、版本、请求方法、超时时间等
 */

public class ApiEndpoints {

    // 授权认证接口
    public static final RequestConfig LICENSE_AUTHENTICATE = RequestConfig.RequestConfigBuilder.create()
            .apiName("MapView.onCreate")
            .serviceName("hmsmap")
            .v1Path("/map/v1/license/authenticate")
            .v2Path("/map/v2/license/authenticate")
            .httpMethod("POST")
            .connectTimeout(2000)
            .readTimeout(2000)
            .build();

    // 查询系统参数接口
    public static final RequestConfig QUERY_SYSTEM_PARAM = RequestConfig.RequestConfigBuilder.create()
            .apiName("Config.querySystemParam")
            .serviceName("hmsmap")
            .v1Path("/map/v1/config/querysystemparam")
            .v2Path("/map/v2/config/querysystemparam")
            .httpMethod("POST")
            .build();

    // 获取地图数据版本接口
    public static final RequestConfig MAP_DATA_VERSION = RequestConfig.RequestConfigBuilder.create()
            .apiName("MapView.getMapDataVersion")
            .serviceName("hmsmap")
            .v1Path("/map/v1/mapService/getMapDataVersion")
            .v2Path("/map/v2/mapService/getMapDataVersion")
            .httpMethod("POST")
            .build();

    // 获取地图瓦片接口
    public static final RequestConfig VMP_TILE = RequestConfig.RequestConfigBuilder.create()
            .apiName("MapTileService.getVmpTile")
            .serviceName("hmsmap")
            .v1Path("/map/v1/mapTileService/getTile")
            .v2Path("/map/v2/mapTileService/getTile")
            .connectTimeout(5000)
            .readTimeout(10000)
            .httpMethod("GET")
            .build();

    // 获取地图展示瓦片接口
    public static final RequestConfig VMP_DISPLAY_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getVmpTile", "hmsmap", "/display-service/v1/vmp-tile/getTile")
            .httpMethod("GET")
            .build();

    // 获取地形RGB瓦片接口
    public static final RequestConfig TERRAIN_RGB_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.get3DTile", "hmsmap", "/display-service/v1/vmp-tile/getTerrainRgb")
            .httpMethod("GET")
            .build();

    // 获取3D地标瓦片接口
    public static final RequestConfig LANDMARK_3D_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getTile3dLandmark", "hmsmap", "/map/v2/mapTileService/getTile3dLandmark")
            .httpMethod("GET")
            .build();

    // 获取地形瓦片接口
    public static final RequestConfig TERRAIN_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getTerrainTile", "hmsmap", "/display-service/v1/vmp-tile/getTerrainRaster")
            .httpMethod("GET")
            .build();

    // 获取变更的POI数据接口
    public static final RequestConfig CHANGED_VMP_POI = HashUtils
            .newRequestBuilder(5000, 10000, "MapPoiService.getChangedVmp", "hmsmap", "/open-service/v1/poi-compile/getChangedVmp")
            .httpMethod("POST")
            .build();

    // 获取交通图瓦片接口
    public static final RequestConfig TRAFFIC_TILE = RequestConfig.RequestConfigBuilder.create()
            .apiName("TrafficService.getTrafficTile")
            .serviceName("hmsmap")
            .v1Path("/map/v1/trafficService/getTrafficTile")
            .v2Path("/map/v2/trafficService/getTrafficTile")
            .connectTimeout(5000)
            .readTimeout(10000)
            .httpMethod("GET")
            .build();

    // 获取4K交通图瓦片接口
    public static final RequestConfig TRAFFIC_4K_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "TrafficService.get4KTrafficTile", "hmsmap", "/map/v2/trafficService/get4kTrafficTile")
            .httpMethod("GET")
            .build();

    // 获取室内图瓦片接口
    public static final RequestConfig INDOOR_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getIndoorTile", "hmsmap", "/display-service/v1/vmp-tile/getIndoorTile")
            .httpMethod("GET")
            .build();

    // 获取静态地图接口
    public static final RequestConfig STATIC_MAP = HashUtils
            .newRequestBuilder(5000, 10000, "MapView.staticMap4Android", "hmsmap", "/display-service/v1/online-render/getStaticMap")
            .httpMethod("POST")
            .build();

    // 获取交通事件详情接口
    public static final RequestConfig TRAFFIC_INCIDENT_DETAIL = RequestConfig.RequestConfigBuilder.create()
            .apiName("TrafficService.getIncidentDetail")
            .serviceName("hmsmap")
            .v1Path("/map/v1/trafficService/getIncidentDetail")
            .v2Path("/map/v2/trafficService/getIncidentDetail")
            .connectTimeout(5000)
            .readTimeout(10000)
            .httpMethod("GET")
            .build();

    // 获取开放交通国家接口
    public static final RequestConfig TRAFFIC_OPEN_COUNTRIES = RequestConfig.RequestConfigBuilder.create()
            .apiName("TrafficService.getOpenCountries")
            .serviceName("hmsmap")
            .v1Path("/map/v1/trafficService/getOpenCountries")
            .v2Path("/map/v2/trafficService/getOpenCountries")
            .connectTimeout(5000)
            .readTimeout(10000)
            .httpMethod("GET")
            .build();

    // 获取安卓地图样式接口
    public static final RequestConfig ANDROID_MAP_STYLE = RequestConfig.RequestConfigBuilder.create()
            .apiName("MapTileService.getAndroidMapStyle")
            .serviceName("hmsmap")
            .v1Path("/map/v1/mapTileService/getAndroidMapStyle")
            .v2Path("/map/v2/mapTileService/getAndroidMapStyle")
            .connectTimeout(5000)
            .readTimeout(10000)
            .httpMethod("GET")
            .build();

    // 获取自定义地图样式接口
    public static final RequestConfig CUSTOM_MAP_STYLE = HashUtils
            .newRequestBuilder(5000, 10000, "MapView.getCustomMapStyle", "hmsmap", "/open-service/v1/kit-access/getCustomMapStyle")
            .httpMethod("POST")
            .build();

    // 获取版权信息接口
    public static final RequestConfig COPYRIGHT = HashUtils
            .newRequestBuilder(5000, 10000, "MapService.getCopyright", "hmsmap", "/open-service/v1/kit-access/getCopyright")
            .httpMethod("POST")
            .build();

    // 获取自定义图层接口
    public static final RequestConfig CUSTOM_LAYER = HashUtils
            .newRequestBuilder(5000, 10000, "MapService.getCustomLayer", "hmsmap", "/open-service/v1/layer/getCustomLayer")
            .httpMethod("POST")
            .build();

    // 获取自定义图层瓦片接口
    public static final RequestConfig CUSTOM_LAYER_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getCustomLayerTile", "hmsmap", "/open-service/v1/layer/getLayerTile")
            .httpMethod("GET")
            .build();

    // 记录瓦片日志接口
    public static final RequestConfig RECORD_TILE_LOG = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.recordTileLog", "hmsmap", "/display-service/v1/vmp-tile/recordTileLog")
            .httpMethod("POST")
            .build();

    // 获取图层样式接口
    public static final RequestConfig LAYER_STYLE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getLayerStyle", "hmsmap", "/open-service/v1/layer/getLayerStyle")
            .httpMethod("POST")
            .build();

    // 记录图层瓦片日志接口
    public static final RequestConfig RECORD_LAYER_TILE = HashUtils
            .newRequestBuilder(5000, 10000, "MapLayerService.recordLayerTile", "hmsmap", "/open-service/v1/layer/recordLayerTile")
            .httpMethod("POST")
            .build();

    // 获取自定义图层数据接口
    public static final RequestConfig CUSTOM_LAYER_KIT = HashUtils
            .newRequestBuilder(5000, 10000, "MapView.getCustomLayer", "hmsmap", "/open-service/v1/kit-access/getCustomLayer")
            .httpMethod("POST")
            .build();

    // verifyAdv 校验接口
    public static final RequestConfig VERIFY_ADV = RequestConfig.RequestConfigBuilder.create()
            .apiName("MapView.onCreate")
            .serviceName("hmsmap")
            .v1Path("/open-service/v1/kit-access/verifyAdv")
            .v2Path("/open-service/v1/kit-access/verifyAdv")
            .httpMethod("POST")
            .connectTimeout(2000)
            .readTimeout(2000)
            .build();

    // 获取品牌样式接口
    public static final RequestConfig BRAND_STYLE = HashUtils
            .newRequestBuilder(5000, 10000, "MapTileService.getBrandStyle", "hmsmap", "/open-service/v1/kit-access/getBrandStyle")
            .httpMethod("GET")
            .build();

    // 获取道路 Link 数据接口
    public static final RequestConfig LINK_DATA = HashUtils
            .newRequestBuilder(5000, 10000, "MapDisplayVMPTileService.getLinkData", "hmsmap", "/map/v2/hroadService/getLinkData")
            .httpMethod("POST")
            .build();

    // 获取4K道路 Link 数据接口
    public static final RequestConfig LINK_DATA_4K = HashUtils
            .newRequestBuilder(5000, 10000, "MapDisplayVMPTileService.get4KLinkData", "hmsmap", "/map/v2/hroadService/get4KLinkData")
            .httpMethod("POST")
            .build();

    // 校验fastapp接口
    public static final RequestConfig VERIFY_FAST_APP = HashUtils
            .newRequestBuilder(5000, 10000, "MapView.verifyFastApp", "hmsmap", "/open-service/v1/kit-access/verifyFastApp")
            .httpMethod("POST")
            .build();
}

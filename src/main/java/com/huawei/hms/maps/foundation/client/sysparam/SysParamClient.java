/*
 * Queries the system-parameter service through BaseHttpClient using one shared instance, which is
 * created eagerly in InstanceHolder. fetchSysParam builds a request whose body holds only the app
 * ID, targets the QUERY_SYSTEM_PARAM endpoint and hands it to the base class's request executor
 * inside a TaskRunner that references this client and the request. queryByClient sends a request
 * on a given instance through requestSysParam. When the send fails, the failure comes back as a
 * response object carrying the error's return info, not as a thrown exception. validateRequest
 * checks for a null body, an empty appId and an empty requestId, in that order.
 */
package com.huawei.hms.maps.foundation.client.sysparam;

import app.dispatch.TaskRunner;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.AppInfo;
import com.huawei.hms.maps.foundation.client.BaseHttpClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamRequestDTO;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamResponseDTO;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;

/**
 * SysParamClient类用于与系统参数服务交互的客户端。
 * 封装了请求系统参数的逻辑，支持同步请求系统参数。
 */
public class SysParamClient extends BaseHttpClient<QuerySysParamRequestDTO> {

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private SysParamClient() {
    }

    /**
     * 从客户端发起系统参数请求
     *
     * @param sysParamClient 系统参数客户端实例
     * @param clientRequest  客户端请求对象
     * @return QuerySysParamResponseDTO 响应数据
     */
    public static QuerySysParamResponseDTO queryByClient(SysParamClient sysParamClient,
                                                         ClientRequest clientRequest) {
        // Static entry point that runs the request on the given instance. Because requestSysParam
        // substitutes an error DTO when the send fails, a ClientException never reaches the caller
        // from here.
        return sysParamClient.requestSysParam(clientRequest);
    }

    /**
     * 获取客户端名称
     *
     * @return 客户端名称
     */
    @Override
    public String getName() {
        return "SysParamClient";
    }

    /**
     * 发起系统参数请求并返回响应结果
     *
     * @param clientRequest 客户端请求对象
     * @return 响应数据
     */
    private QuerySysParamResponseDTO requestSysParam(ClientRequest clientRequest) {

        QuerySysParamResponseDTO response;

        try {
            // 发起请求并获取响应
            response = sendRequest(clientRequest, QuerySysParamResponseDTO.class);
        } catch (ClientException e) {
            // 捕获异常后创建错误响应
            response = new QuerySysParamResponseDTO();
            // The fallback response is otherwise empty and carries only the exception's return
            // info, so callers tell success from failure by inspecting the DTO's return info.
            response.updateReturnInfo(e.getReturnInfo());
        }

        return response;
    }

    /**
     * 校验请求数据的合法性
     *
     * @param clientRequest 客户端请求对象
     * @throws ClientException 客户端异常
     */
    @Override
    public void validateRequest(ClientRequest<QuerySysParamRequestDTO> clientRequest) throws ClientException {
        QuerySysParamRequestDTO requestDTO = clientRequest.getBody();

        // 校验请求对象是否为空
        checkParam(requestDTO == null, "request object is null");
        // 校验请求参数的合法性
        checkParam(TextUtils.isEmpty(requestDTO.getAppId()), "appId is null or empty");
        checkParam(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

    /**
     * 获取系统参数，调用该方法来获取系统参数信息
     *
     * @return QuerySysParamResponseDTO 系统参数的响应数据
     */
    public static QuerySysParamResponseDTO fetchSysParam() {
        return getInstance().fetchFromServer();
    }

    /**
     * 获取系统参数客户端的单例实例
     *
     * @return SysParamClient 实例
     */
    private static SysParamClient getInstance() {
        return InstanceHolder.getInstance(); // 获取单例实例
    }

    /**
     * 从服务器获取系统参数
     *
     * @return QuerySysParamResponseDTO 响应数据
     */
    private QuerySysParamResponseDTO fetchFromServer() {
        QuerySysParamRequestDTO requestDTO = new QuerySysParamRequestDTO();
        requestDTO.setAppId(AppInfo.getAppId()); // 设置应用ID
        ClientRequest clientRequest = new ClientRequest<>(ApiEndpoints.QUERY_SYSTEM_PARAM, requestDTO); // 创建请求对象
        // Whatever the executor returns is cast to QuerySysParamResponseDTO, so the task it runs
        // must produce that type or null, or a ClassCastException is thrown here.
        return (QuerySysParamResponseDTO) getRequestExecutor(clientRequest).execute(new TaskRunner(20, this, clientRequest)); // 执行请求
    }

    /**
     * 静态内部类，用于保存 SysParamClient 单例实例
     */
    public static class InstanceHolder {
        /**
         * Built once when the holder class is first initialized, so every call to fetchSysParam
         * goes through this same client.
         */
        private static final SysParamClient instance = new SysParamClient(); // 创建单例实例

        public static SysParamClient getInstance() {
            return instance; // 返回单例实例
        }
    }
}

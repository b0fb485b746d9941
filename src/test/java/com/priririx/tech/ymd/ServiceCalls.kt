package com.priririx.tech.ymd

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.priririx.tech.module.router.provider.*
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * Test host's part: records each action the app asks of the router services (the calls that answer
 * nothing: navigation, dialogs, storage), as "Service.method(arg, ...)" (an Activity as its class name).
 * Each service still does its own work behind the record.
 * Call after the Application has started ARouter and before the screen is built.
 */
object ServiceCalls {
    val calls: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val services = listOf(AppService::class.java, AssistService::class.java, CategoryService::class.java,
        ChainService::class.java, CheckInService::class.java, GoodsService::class.java, HomeService::class.java,
        LoginService::class.java, MyService::class.java, OrderService::class.java, PayService::class.java,
        ReceiveAddressService::class.java, SecKillService::class.java, SettingService::class.java,
        UserService::class.java, YmdService::class.java)

    @Suppress("UNCHECKED_CAST")
    fun watch() {
        calls.clear()
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun <T> field(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
        val index = field<MutableMap<String, RouteMeta>>("providersIndex")
        val routes = field<MutableMap<String, RouteMeta>>("routes")
        val instances = field<MutableMap<Class<*>, IProvider>>("providers")
        for (service in services) {
            val type = index[service.name]!!.destination
            // made on its first call, once every service is watched, so that the services it injects are watched too
            val real by lazy {
                if (Proxy.isProxyClass(type)) instances[type]
                else (type.getConstructor().newInstance() as IProvider).also { it.init(RuntimeEnvironment.getApplication()) }
            }
            val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { self, method, args ->
                val arguments = args.orEmpty()
                when {
                    method.declaringClass == Any::class.java -> when (method.name) {
                        "equals" -> self === arguments[0]
                        "hashCode" -> System.identityHashCode(self)
                        else -> "${service.simpleName} (watched)"
                    }
                    else -> {
                        if (method.returnType == Void.TYPE && method.name != "init") {
                            calls += "${service.simpleName}.${method.name}(" +
                                arguments.joinToString { if (it is Activity) it.javaClass.simpleName else "$it" } + ")"
                        }
                        try {
                            method.invoke(real, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.targetException
                        }
                    }
                }
            } as IProvider
            val path = "/test_watch/${service.simpleName}"
            val meta = RouteMeta.build(RouteType.PROVIDER, proxy.javaClass, path, "test_watch", 0, 0)
            index[service.name] = meta
            routes[path] = meta
            instances[proxy.javaClass] = proxy
        }
    }
}

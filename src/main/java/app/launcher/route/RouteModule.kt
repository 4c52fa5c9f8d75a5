package app.launcher.route

class RouteModule
